/*
 * Holds typed references to the loading-result views that LoadingResultBinding finds. The
 * constructor forwards the component, root and local field count to ViewDataBinding and keeps
 * seven of the passed views in final public fields for callers to read.
 */
package app.photo.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widgets.RotateLoading;

public abstract class LoadingResultBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final FrameLayout adContainer;

  public final AppCompatImageButton backButton;

  public final AppCompatImageView scanFaceIcon;

  public final AppCompatImageView scanFaceImage;

  public final ProgressBar scanProgressBar;

  public final AppCompatTextView scanProgressText;

  public final AppCompatTextView titleText;

  /**
   * Parameter order differs from the subclass's slot order, so the two sides must change together.
   * For example, stateText receives slot 10 and scanProgressText slot 8, both AppCompatTextView,
   * so swapping them would still compile yet bind the wrong view.
   */
  public LoadingResultBindingBase(Object bindingComponent, View root, int localFieldCount,
      FrameLayout adContainer, AppCompatImageButton backButton,
      RotateLoading firstScanIv,
      AppCompatImageView scanFaceIcon, AppCompatImageView scanFaceImage,
      ProgressBar scanProgressBar, AppCompatTextView stateText,
      AppCompatTextView scanProgressText, AppCompatTextView titleText, ConstraintLayout rootLayout,
      RotateLoading twoScanIv) {
    super(bindingComponent, root, localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.scanFaceIcon = scanFaceIcon;
    this.scanFaceImage = scanFaceImage;
    this.scanProgressBar = scanProgressBar;
    this.scanProgressText = scanProgressText;
    this.titleText = titleText;
  }
}
