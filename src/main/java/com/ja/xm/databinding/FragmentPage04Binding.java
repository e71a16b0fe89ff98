/*
 * Gives typed access to the single RecyclerView of the fragment_page04 layout. It declares no
 * bindable variables, so callers only read industryTrendsRecycler. The inflate and bind overloads
 * follow one pattern: each ends in ViewDataBinding with R.layout.fragment_page04, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.ja.xm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.xm.R;

public abstract class FragmentPage04Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView industryTrendsRecycler;

  /**
   * The subclass passes the RecyclerView that sits in slot 0.
   */
  protected FragmentPage04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView industryTrendsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.industryTrendsRecycler = industryTrendsRecycler;
  }

  @NonNull
  public static FragmentPage04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPage04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated RecyclerView is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPage04Binding>inflateInternal(inflater, R.layout.fragment_page04, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPage04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPage04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view to a container itself.
    return ViewDataBinding.<FragmentPage04Binding>inflateInternal(inflater, R.layout.fragment_page04, null, false, component);
  }

  public static FragmentPage04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPage04Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPage04Binding)bind(component, view, R.layout.fragment_page04);
  }
}
