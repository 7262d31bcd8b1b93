/*
 * Declares typed fields for the toolbar and expandable list of activity_help, plus the static ways
 * to get a binding for that layout. The inflate overloads without a component fill in the default
 * component and delegate to the deprecated overloads. Those inflate R.layout.activity_help through
 * ViewDataBinding. The bind overloads do the same for a view that is already inflated.
 * ActivityHelpBindingImpl supplies the mapped views to the protected constructor.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Binding for activity_help: the toolbar used as the support action bar and the list of
 * questions and answers. This layout declares no variables.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both fields are final and set only here, so a binding keeps the same views for its whole life.
   * _localFieldCount goes straight to the base class.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableListView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is attached nowhere and
    // its layout params from the XML are not applied.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view. The cast to
    // ActivityHelpBinding relies on that id matching the view's layout.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
