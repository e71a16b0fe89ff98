/*
 * Gives typed access to a TabLayout and a ViewPager2 from the activity_drugs_manager layout
 * through static factories that inflate the layout or wrap an already inflated view. The
 * constructor receives the two views and stores them in final fields. No bindable variables are
 * declared, so any pairing of tabs with pages has to be done by the caller through these fields.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ja.xm.R;

public abstract class ActivityDrugsManagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout drugsManagerTabLayout;

  @NonNull
  public final ViewPager2 drugsManagerViewPage;

  /**
   * Both views are set once here, so the references stay fixed for the life of the binding.
   */
  protected ActivityDrugsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout drugsManagerTabLayout, ViewPager2 drugsManagerViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugsManagerTabLayout = drugsManagerTabLayout;
    this.drugsManagerViewPage = drugsManagerViewPage;
  }

  @NonNull
  public static ActivityDrugsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityDrugsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_drugs_manager and returns the binding built for
    // that layout id.
    return (ActivityDrugsManagerBinding)ViewDataBinding.<ActivityDrugsManagerBinding>inflateInternal(inflater, R.layout.activity_drugs_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDrugsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityDrugsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload with root null and attachToRoot false, so the caller
    // attaches the root.
    return (ActivityDrugsManagerBinding)ViewDataBinding.<ActivityDrugsManagerBinding>inflateInternal(inflater, R.layout.activity_drugs_manager, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDrugsManagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityDrugsManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is built for the given view.
    return (ActivityDrugsManagerBinding)bind(bindingComponent, view, R.layout.activity_drugs_manager);
  }
}
