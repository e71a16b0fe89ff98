/*
 * Gives typed access to the single ImageView of the activity_big_image layout. Static factories
 * inflate that layout or wrap an already inflated view, and the subclass finds the image and
 * passes it to the protected constructor. No bindable variables are declared, so the binding
 * serves only to hold the view.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.xm.R;

public abstract class ActivityBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImage;

  /**
   * bigImage is set once here and never reassigned.
   */
  protected ActivityBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_big_image and returns the binding built for that
    // layout id.
    return (ActivityBigImageBinding)ViewDataBinding.<ActivityBigImageBinding>inflateInternal(inflater, R.layout.activity_big_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent (root null, attachToRoot false), so the caller attaches the returned
    // root.
    return (ActivityBigImageBinding)ViewDataBinding.<ActivityBigImageBinding>inflateInternal(inflater, R.layout.activity_big_image, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_big_image instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityBigImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityBigImageBinding)bind(bindingComponent, view, R.layout.activity_big_image);
  }
}
