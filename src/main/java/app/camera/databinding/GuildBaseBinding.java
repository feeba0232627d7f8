/*
 * Abstract binding for the magic_new_user_guide_dialog layout. It keeps the button, close button,
 * image and two tip texts as final fields and offers static inflate and bind helpers. Each helper
 * either inflates the layout or binds an existing view through ViewDataBinding. When no component
 * is given, the helper falls back to DataBindingUtil's default component, and the result is cast
 * to this type.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuildBaseBinding extends ViewDataBinding {
  public final AppCompatButton guildButton;

  public final ImageView guildCloseButton;

  public final AppCompatImageView guildImage;

  public final AppCompatTextView guildTips;

  public final AppCompatTextView guildTips2;

  public GuildBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton guildButton, ImageView guildCloseButton, AppCompatImageView guildImage,
      TextView guildPercentText, AppCompatTextView guildTips, AppCompatTextView guildTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildButton = guildButton;
    this.guildCloseButton = guildCloseButton;
    this.guildImage = guildImage;
    this.guildTips = guildTips;
    this.guildTips2 = guildTips2;
  }

  public static final int layoutId=0;

  // static inflaters and binders, as the data binding generator writes them for layout magic_new_user_guide_dialog
  public static GuildBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static GuildBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GuildBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.magic_new_user_guide_dialog, root, attachToRoot, component);
  }

  public static GuildBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container until it is added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static GuildBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
    return ViewDataBinding.<GuildBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.magic_new_user_guide_dialog, null, false, component);
  }

  public static GuildBaseBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static GuildBaseBinding bind(android.view.View view, Object component) {
    // Looks up or creates the binding for view using this layout's id and casts it to this type.
    return (GuildBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.magic_new_user_guide_dialog);
  }
}
