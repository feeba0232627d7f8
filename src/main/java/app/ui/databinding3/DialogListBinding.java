package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.flow.AgreementViewModel;

/**
 * Base for an agreement dialog with a list. Subclasses implement setData for the nullable view
 * model.
 */
public abstract class DialogListBinding extends ViewDataBinding {

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @Nullable
  public AgreementViewModel data;

  /**
   * The bottom barrier and hintText are not stored. messageView is taken from content, unlike
   * DialogButtonsBinding, which uses hintText.
   */
  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Barrier bottom, Button refuse, RecyclerView list, TextView title,
      TextView hintText, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = accept;
    this.disagreeButton = refuse;
    this.listView = list;
    this.titleView = title;
    this.messageView = content;
  }

  public abstract void setData(@Nullable AgreementViewModel data);
}
