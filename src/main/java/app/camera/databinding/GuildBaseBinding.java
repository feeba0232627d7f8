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

}
