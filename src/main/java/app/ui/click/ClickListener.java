/*
 * Click handler that launches ConsoleUpdateLambda in the view model's coroutine scope when the
 * bound screen has a view model; a null view model makes the click a no-op.
 */
package app.ui.click;

import android.view.View;

import java.util.Objects;

import app.ui.binding7.ListScreenBinding;
import app.console.ConsoleUpdateLambda;
import app.console.ConsoleViewModel;
import app.common.util.CoroutineHelper;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ClickListener implements View.OnClickListener {
    public final Host host;

    public ClickListener(Host host, int index) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The host is cast to ListScreenBinding, so constructing this with any other Host throws
        // ClassCastException on the first click.
        ConsoleViewModel publicVM = ((ListScreenBinding) host).viewModel;
        if (publicVM != null) {
            Objects.requireNonNull(publicVM);
            // Running in viewModelScope ties the update to the view model, so it is cancelled when
            // the view model is cleared.
            CoroutineHelper.INSTANCE.launch(ViewModelKt.getViewModelScope(publicVM), EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ConsoleUpdateLambda(publicVM).invoke(continuation));
        }
    }

    public interface Host {
    }
}
