package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog with agree and disagree buttons and a single message text.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final TextView messageView;

  /**
   * messageView is taken from hintText. content and the bottom barrier are not stored.
   */
  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Barrier bottom, Button refuse, TextView hintText, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = accept;
    this.disagreeButton = refuse;
    this.messageView = hintText;
  }
}
