package app.ui.click;

import android.view.View;

import java.util.Objects;

import app.ui.binding7.ListScreenBinding;
import app.console.ConsoleUpdateLambda;
import app.console.ConsoleViewModel;
import app.common.util.CoroutineHelper;

import androidx.lifecycle.ViewModelKt;

public final class ClickListener implements View.OnClickListener {
    public final Host host;

    public ClickListener(Host host, int index) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ConsoleViewModel publicVM = ((ListScreenBinding) host).viewModel;
        if (publicVM != null) {
            Objects.requireNonNull(publicVM);
            CoroutineHelper.launch(ViewModelKt.getViewModelScope(publicVM),null,null, new ConsoleUpdateLambda(publicVM,null),3,null);
        }
    }

    public interface Host {
    }
}
