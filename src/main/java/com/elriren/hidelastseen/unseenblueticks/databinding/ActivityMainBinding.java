/*
 * Declares the fields of activity_main, where two members are bindings of included layouts rather
 * than views. The drawer root and the navigation view are plain views. content and navMenu are the
 * bindings created for content_main and layout_nav_menu. The factory overloads pass the default
 * component to the deprecated overloads, which inflate or bind R.layout.activity_main through
 * ViewDataBinding. The subclass supplies all four objects to the protected constructor.
 */
package com.elriren.hidelastseen.unseenblueticks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for activity_main: the drawer that is the root, the included content_main with the
 * toolbar and nav host, and the navigation view holding the included layout_nav_menu. This
 * layout declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This holds the included layout's own binding, so its toolbar and nav host are reached through
   * content rather than through this class.
   */
  @NonNull
  public final ContentMainBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutNavMenuBinding navMenu;

  @NonNull
  public final NavigationView navView;

  /**
   * content and navMenu arrive as bindings that mapBindings has already created for the includes.
   * drawerLayout is the root view itself.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding content, DrawerLayout drawerLayout, LayoutNavMenuBinding navMenu,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navMenu = navMenu;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for the view. The cast holds only when the view
    // came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
