/*
 * Maps the app's layout resources to their data binding classes for the AndroidX data binding
 * library. A lookup table turns a resource layout id into an internal number from 1 to 59.
 * getDataBinder splits those numbers into groups of 50 and passes each to one of two switch
 * helpers, where each case checks the root view's tag before building its binding. getLayoutId
 * works the other way, from a tag string back to a resource id, through a separate string map, and
 * convertBrIdToString names variable ids from a third table. All three tables are static, filled
 * once when the class loads and only read afterwards.
 */
package com.elriren.hidelastseen.unseenblueticks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityAllChatBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityAppsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityAudiosBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityChatCurtainSettingsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityCoolTextPreviewBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityDetailMessageListBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityHelpBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityLanguageBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityMainBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityPermissionBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityPhotosBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityRemoveAdsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityScopedStoragePermissionBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivitySettingsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityStatusBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityStatusViewerBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityVideoPlayerBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityVideosBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityWaToolsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ContentMainBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogAdsDisabledBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogCurtainBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogDeleteConfirmationBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogDirectChatBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogLoadingBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogPermissionBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogPurchaseCompleteBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogRemoveAdsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentAdOptionsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentAppsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentAudiosBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentBlankMessageBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentCoolTextBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentDeletedMessagesBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentDirectMessageBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentEmojiToTextBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentHomeBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentPermissionBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentPhotosBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentStatusBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentStatusUpdateBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentTextRepeaterBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentVideosBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentWaToolsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentWatchAdsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ItemStatusBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutAppBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutAudioBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutDeletedMediaBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutFooterBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutLanguageBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutMediaBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutMessageItemBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutNavMenuBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutScopedPermissionBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutWarningDialogBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ListGroupDetailsBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.ListGroupHelpBindingImpl;
import com.elriren.hidelastseen.unseenblueticks.databinding.NavHeaderMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The set of layouts is recorded in four places that have to agree: the LAYOUT_ constants, the
 * resource-to-internal table, a switch case in the helper for the constant's group, and a key in
 * InnerLayoutIdLookup. A layout left out of one of them is either not bound (getDataBinder gives
 * null) or not resolved from its tag (getLayoutId gives 0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * That keeps 0 free to mean "layout not handled by this mapper", which is why getDataBinder
   * tests internalId > 0.
   */
  private static final int LAYOUT_ACTIVITYALLCHAT = 1;

  /**
   * The numbers are dense and follow the alphabetical order of the layout names. They serve as
   * switch labels and as keys for picking the helper group, so their exact values matter only
   * through the (internalId - 1) / 50 split.
   */
  private static final int LAYOUT_ACTIVITYAPPS = 2;

  private static final int LAYOUT_ACTIVITYAUDIOS = 3;

  private static final int LAYOUT_ACTIVITYCHATCURTAINSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYCOOLTEXTPREVIEW = 5;

  private static final int LAYOUT_ACTIVITYDETAILMESSAGELIST = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPERMISSION = 10;

  private static final int LAYOUT_ACTIVITYPHOTOS = 11;

  private static final int LAYOUT_ACTIVITYREMOVEADS = 12;

  private static final int LAYOUT_ACTIVITYSCOPEDSTORAGEPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSTATUS = 15;

  private static final int LAYOUT_ACTIVITYSTATUSVIEWER = 16;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 17;

  private static final int LAYOUT_ACTIVITYVIDEOS = 18;

  private static final int LAYOUT_ACTIVITYWATOOLS = 19;

  private static final int LAYOUT_CONTENTMAIN = 20;

  private static final int LAYOUT_DIALOGADSDISABLED = 21;

  private static final int LAYOUT_DIALOGCURTAIN = 22;

  private static final int LAYOUT_DIALOGDELETECONFIRMATION = 23;

  private static final int LAYOUT_DIALOGDIRECTCHAT = 24;

  private static final int LAYOUT_DIALOGLOADING = 25;

  private static final int LAYOUT_DIALOGPERMISSION = 26;

  private static final int LAYOUT_DIALOGPURCHASECOMPLETE = 27;

  private static final int LAYOUT_DIALOGREMOVEADS = 28;

  private static final int LAYOUT_FRAGMENTADOPTIONS = 29;

  private static final int LAYOUT_FRAGMENTAPPS = 30;

  private static final int LAYOUT_FRAGMENTAUDIOS = 31;

  private static final int LAYOUT_FRAGMENTBLANKMESSAGE = 32;

  private static final int LAYOUT_FRAGMENTCOOLTEXT = 33;

  private static final int LAYOUT_FRAGMENTDELETEDMESSAGES = 34;

  private static final int LAYOUT_FRAGMENTDIRECTMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTEMOJITOTEXT = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTPERMISSION = 38;

  private static final int LAYOUT_FRAGMENTPHOTOS = 39;

  private static final int LAYOUT_FRAGMENTSTATUS = 40;

  private static final int LAYOUT_FRAGMENTSTATUSUPDATE = 41;

  private static final int LAYOUT_FRAGMENTTEXTREPEATER = 42;

  private static final int LAYOUT_FRAGMENTVIDEOS = 43;

  private static final int LAYOUT_FRAGMENTWATOOLS = 44;

  private static final int LAYOUT_FRAGMENTWATCHADS = 45;

  private static final int LAYOUT_ITEMSTATUS = 46;

  private static final int LAYOUT_LAYOUTAPP = 47;

  private static final int LAYOUT_LAYOUTAUDIO = 48;

  private static final int LAYOUT_LAYOUTDELETEDMEDIA = 49;

  /**
   * 50 is the last number of the first group: (50 - 1) / 50 = 0, so this layout is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LAYOUTFOOTER = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1, so layout_language and every later
   * constant up to 59 are handled in internalGetViewDataBinding1. A case for them in the first
   * helper would never be reached.
   */
  private static final int LAYOUT_LAYOUTLANGUAGE = 51;

  private static final int LAYOUT_LAYOUTMEDIA = 52;

  private static final int LAYOUT_LAYOUTMESSAGEITEM = 53;

  private static final int LAYOUT_LAYOUTNAVMENU = 54;

  private static final int LAYOUT_LAYOUTSCOPEDPERMISSION = 55;

  private static final int LAYOUT_LAYOUTWARNINGDIALOG = 56;

  private static final int LAYOUT_LISTGROUPDETAILS = 57;

  private static final int LAYOUT_LISTGROUPHELP = 58;

  /**
   * 59 is the highest number and equals the count of layouts. A new constant up to 100 would still
   * land in the second helper. 101 would give switchIndex 2, which the switch in getDataBinder has
   * no case for, so it would return null.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 59;

  /**
   * Keyed by the resource ids from R.layout, whose values are set by the resource build and not
   * chosen here. SparseIntArray stores them as plain ints without boxing, and the capacity of 59
   * matches the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Example: R.layout.activity_all_chat maps to 1, so getDataBinder with that id reads 1, passes
    // the > 0 test and goes to switch group 0. A second put for the same resource id would
    // overwrite the earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_chat, LAYOUT_ACTIVITYALLCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apps, LAYOUT_ACTIVITYAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audios, LAYOUT_ACTIVITYAUDIOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_curtain_settings, LAYOUT_ACTIVITYCHATCURTAINSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cool_text_preview, LAYOUT_ACTIVITYCOOLTEXTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_message_list, LAYOUT_ACTIVITYDETAILMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
        // Traced case: a view inflated from activity_main with the tag "layout/activity_main_0"
        // gives internalId 9 and switchIndex (9 - 1) / 50 = 0. The LAYOUT_ACTIVITYMAIN case in the
        // first helper then builds ActivityMainBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos, LAYOUT_ACTIVITYPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_ads, LAYOUT_ACTIVITYREMOVEADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoped_storage_permission, LAYOUT_ACTIVITYSCOPEDSTORAGEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status, LAYOUT_ACTIVITYSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_viewer, LAYOUT_ACTIVITYSTATUSVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wa_tools, LAYOUT_ACTIVITYWATOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads_disabled, LAYOUT_DIALOGADSDISABLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_curtain, LAYOUT_DIALOGCURTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirmation, LAYOUT_DIALOGDELETECONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_direct_chat, LAYOUT_DIALOGDIRECTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_complete, LAYOUT_DIALOGPURCHASECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_ads, LAYOUT_DIALOGREMOVEADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_options, LAYOUT_FRAGMENTADOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audios, LAYOUT_FRAGMENTAUDIOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_message, LAYOUT_FRAGMENTBLANKMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cool_text, LAYOUT_FRAGMENTCOOLTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deleted_messages, LAYOUT_FRAGMENTDELETEDMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_message, LAYOUT_FRAGMENTDIRECTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_to_text, LAYOUT_FRAGMENTEMOJITOTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos, LAYOUT_FRAGMENTPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_update, LAYOUT_FRAGMENTSTATUSUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_repeater, LAYOUT_FRAGMENTTEXTREPEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wa_tools, LAYOUT_FRAGMENTWATOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_ads, LAYOUT_FRAGMENTWATCHADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status, LAYOUT_ITEMSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app, LAYOUT_LAYOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio, LAYOUT_LAYOUTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deleted_media, LAYOUT_LAYOUTDELETEDMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer, LAYOUT_LAYOUTFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language, LAYOUT_LAYOUTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media, LAYOUT_LAYOUTMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_item, LAYOUT_LAYOUTMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_menu, LAYOUT_LAYOUTNAVMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scoped_permission, LAYOUT_LAYOUTSCOPEDPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_warning_dialog, LAYOUT_LAYOUTWARNINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_details, LAYOUT_LISTGROUPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_group_help, LAYOUT_LISTGROUPHELP);
        // Last put. After this block the table holds 59 entries and is only read, by both
        // getDataBinder overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already checked that the tag
   * is non-null, so each case only compares it with the one string it expects. A number with no
   * case here falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block either returns a new binding or throws, so control never falls through into
    // the next case even though there are no break statements.
    switch(internalId) {
      case  LAYOUT_ACTIVITYALLCHAT: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String naming
        // another layout, compares false instead of throwing. A null tag would also compare false,
        // although the caller rules that out first.
        if ("layout/activity_all_chat_0".equals(tag)) {
          // A new binding object is created on every call. Nothing is cached here, so binding the
          // same view twice produces two separate instances.
          return new ActivityAllChatBindingImpl(component, view);
        }
        // Reached when the layout id is known but the view's tag names a different layout. For
        // example, a view tagged "layout/activity_apps_0" passed with R.layout.activity_all_chat
        // ends here, and the message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_all_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPS: {
        if ("layout/activity_apps_0".equals(tag)) {
          return new ActivityAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOS: {
        if ("layout/activity_audios_0".equals(tag)) {
          return new ActivityAudiosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audios is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATCURTAINSETTINGS: {
        if ("layout/activity_chat_curtain_settings_0".equals(tag)) {
          return new ActivityChatCurtainSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_curtain_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOLTEXTPREVIEW: {
        if ("layout/activity_cool_text_preview_0".equals(tag)) {
          return new ActivityCoolTextPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cool_text_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILMESSAGELIST: {
        if ("layout/activity_detail_message_list_0".equals(tag)) {
          return new ActivityDetailMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOS: {
        if ("layout/activity_photos_0".equals(tag)) {
          return new ActivityPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVEADS: {
        if ("layout/activity_remove_ads_0".equals(tag)) {
          return new ActivityRemoveAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOPEDSTORAGEPERMISSION: {
        if ("layout/activity_scoped_storage_permission_0".equals(tag)) {
          return new ActivityScopedStoragePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scoped_storage_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATUS: {
        if ("layout/activity_status_0".equals(tag)) {
          return new ActivityStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATUSVIEWER: {
        if ("layout/activity_status_viewer_0".equals(tag)) {
          return new ActivityStatusViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOS: {
        if ("layout/activity_videos_0".equals(tag)) {
          return new ActivityVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATOOLS: {
        if ("layout/activity_wa_tools_0".equals(tag)) {
          return new ActivityWaToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wa_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        // Same pattern as every case: the expected string is "layout/" plus the layout's resource
        // name plus "_0". The exception message repeats the name without the prefix and suffix.
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADSDISABLED: {
        if ("layout/dialog_ads_disabled_0".equals(tag)) {
          return new DialogAdsDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ads_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCURTAIN: {
        if ("layout/dialog_curtain_0".equals(tag)) {
          return new DialogCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_curtain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECONFIRMATION: {
        if ("layout/dialog_delete_confirmation_0".equals(tag)) {
          return new DialogDeleteConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIRECTCHAT: {
        if ("layout/dialog_direct_chat_0".equals(tag)) {
          return new DialogDirectChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_direct_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASECOMPLETE: {
        if ("layout/dialog_purchase_complete_0".equals(tag)) {
          return new DialogPurchaseCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMOVEADS: {
        if ("layout/dialog_remove_ads_0".equals(tag)) {
          return new DialogRemoveAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADOPTIONS: {
        if ("layout/fragment_ad_options_0".equals(tag)) {
          return new FragmentAdOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPS: {
        if ("layout/fragment_apps_0".equals(tag)) {
          return new FragmentAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOS: {
        if ("layout/fragment_audios_0".equals(tag)) {
          return new FragmentAudiosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audios is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANKMESSAGE: {
        if ("layout/fragment_blank_message_0".equals(tag)) {
          return new FragmentBlankMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOLTEXT: {
        if ("layout/fragment_cool_text_0".equals(tag)) {
          return new FragmentCoolTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cool_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEDMESSAGES: {
        if ("layout/fragment_deleted_messages_0".equals(tag)) {
          return new FragmentDeletedMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deleted_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTMESSAGE: {
        if ("layout/fragment_direct_message_0".equals(tag)) {
          return new FragmentDirectMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOJITOTEXT: {
        if ("layout/fragment_emoji_to_text_0".equals(tag)) {
          return new FragmentEmojiToTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_to_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSION: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOS: {
        if ("layout/fragment_photos_0".equals(tag)) {
          return new FragmentPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUS: {
        if ("layout/fragment_status_0".equals(tag)) {
          return new FragmentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATUSUPDATE: {
        if ("layout/fragment_status_update_0".equals(tag)) {
          return new FragmentStatusUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTREPEATER: {
        if ("layout/fragment_text_repeater_0".equals(tag)) {
          return new FragmentTextRepeaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_repeater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATOOLS: {
        if ("layout/fragment_wa_tools_0".equals(tag)) {
          return new FragmentWaToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wa_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHADS: {
        if ("layout/fragment_watch_ads_0".equals(tag)) {
          return new FragmentWatchAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATUS: {
        if ("layout/item_status_0".equals(tag)) {
          return new ItemStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPP: {
        if ("layout/layout_app_0".equals(tag)) {
          return new LayoutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIO: {
        if ("layout/layout_audio_0".equals(tag)) {
          return new LayoutAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETEDMEDIA: {
        if ("layout/layout_deleted_media_0".equals(tag)) {
          return new LayoutDeletedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deleted_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOOTER: {
        if ("layout/layout_footer_0".equals(tag)) {
          return new LayoutFooterBindingImpl(component, view);
        }
        // This closes the last case of the first group. Numbers 51 to 59 never arrive here through
        // getDataBinder, because their switchIndex is 1.
        throw new IllegalArgumentException("The tag for layout_footer is invalid. Received: " + tag);
      }
    }
    // Null here means the number is not one of this helper's cases. With the routing in
    // getDataBinder, that can only happen for a number from 1 to 50 with no case, and every
    // current constant in that range has one.
    return null;
  }

  /**
   * Second group, internal numbers 51 to 59. Each case works as in the first helper: match the tag
   * string and construct the binding, or throw IllegalArgumentException naming the expected
   * layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only constants 51 to 59 appear in this switch; a lower number passed here would reach the
    // null return.
    switch(internalId) {
      // First case of this group, number 51. The numbering continues from the first helper rather
      // than restarting.
      case  LAYOUT_LAYOUTLANGUAGE: {
        if ("layout/layout_language_0".equals(tag)) {
          return new LayoutLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEDIA: {
        if ("layout/layout_media_0".equals(tag)) {
          return new LayoutMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGEITEM: {
        if ("layout/layout_message_item_0".equals(tag)) {
          return new LayoutMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVMENU: {
        if ("layout/layout_nav_menu_0".equals(tag)) {
          return new LayoutNavMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCOPEDPERMISSION: {
        if ("layout/layout_scoped_permission_0".equals(tag)) {
          return new LayoutScopedPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scoped_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWARNINGDIALOG: {
        if ("layout/layout_warning_dialog_0".equals(tag)) {
          return new LayoutWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_warning_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPDETAILS: {
        if ("layout/list_group_details_0".equals(tag)) {
          return new ListGroupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_group_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPHELP: {
        if ("layout/list_group_help_0".equals(tag)) {
          return new ListGroupHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_group_help is invalid. Received: " + tag);
      }
      // Highest number, 59. A layout added after it would get a new case here as long as its
      // number stays at 100 or below.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
    }
    // Returned for a number from 51 upward that has no case here, so the caller gets null just as
    // it does for an unknown layout.
    return null;
  }

  /**
   * Entry point the data binding library calls with a layout resource id and a single root view.
   * It turns the resource id into the internal number, requires the view to carry a tag and routes
   * to one helper by group. A null result means this mapper has no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id not put in the static table, including ids of layouts that do not use
    // data binding.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: an unknown id reads 0 and goes straight to return null, without touching the view's
    // tag.
    if(internalId > 0) {
      // View.getTag() with no argument reads the view's single unkeyed tag, which is the value the
      // case strings are compared against.
      Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view with a known layout id raises a RuntimeException, whereas an
        // unknown layout id only gives null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled by helper methods in groups of 50
      int switchIndex = (internalId - 1) / 50;
      // Only groups 0 and 1 have cases, covering numbers 1 to 100. A switchIndex of 2 or more has
      // no case and drops to the null return below.
      switch(switchIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout id and for a switchIndex with no case.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as "layout/activity_main_0" to the resource id
   * R.layout.activity_main. It uses 0 as its "not found" value, the same convention the forward
   * table relies on.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match. For instance, "layout/activity_main"
    // without the "_0" suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and auto-unboxing null would throw NullPointerException, so the
    // conditional maps it to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose binding is built from several root views. In this class it never
   * returns a binding: it validates the array and the first view's tag, then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view overload. An unknown id skips the
    // tag check entirely.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      Object tag = views[0].getTag();
      // For a known layout the tag is still required, so an untagged first view throws here even
      // though a tagged one also ends in null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // there is no version of this layout that takes multiple views
    }
    // Reached on every path that does not throw, for known and unknown layouts alike.
    return null;
  }

  /**
   * Turns a numeric variable id into its name from InnerBrLookup. It returns null for any id
   * outside 0 to 24, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Example: localId 24 gives "viewModel", 0 gives "_all", and 25 gives null.
    return tmpVal;
  }

  /**
   * Lists further mappers whose layouts can be bound alongside this class's own. A new list is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package. It is written with its full
    // name because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second mapper, from another package whose class also has this class's simple name, so it too
    // is fully qualified. It sits second in the list because it is added second.
    result.add(new com.quanefen.ads.DataBinderMapperImpl());
    // Each call returns a fresh ArrayList, so a caller that changes the list does not affect later
    // calls.
    return result;
  }

  /**
   * Table of numeric variable ids and their names, read by convertBrIdToString. Ids run from 0 to
   * 24 without gaps; after "_all" at 0, the names follow alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Public and static, so it can be read without an instance. The capacity of 25 equals the
     * number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is the data binding library's "_all" id, which stands for every property at once.
      // Each other id names one binding variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "appModel");
      sKeys.put(3, "audioViewModel");
      sKeys.put(4, "chatCurtainEnabled");
      sKeys.put(5, "clickHandler");
      sKeys.put(6, "darkMode");
      sKeys.put(7, "enabledDownload");
      sKeys.put(8, "handler");
      sKeys.put(9, "icon");
      sKeys.put(10, "info");
      sKeys.put(11, "lastMessage");
      sKeys.put(12, "notificationEnabled");
      sKeys.put(13, "onSendClick");
      sKeys.put(14, "photoViewModel");
      sKeys.put(15, "position");
      sKeys.put(16, "promoApp");
      sKeys.put(17, "selectionViewModel");
      sKeys.put(18, "showCurtainSwitch");
      sKeys.put(19, "startApp");
      sKeys.put(20, "status");
      sKeys.put(21, "statusViewModel");
      sKeys.put(22, "type");
      sKeys.put(23, "videosViewModel");
      // Highest id; convertBrIdToString returns null for any id above it.
      sKeys.put(24, "viewModel");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to resource ids, the reverse of the id-to-tag check that getDataBinder and
   * its helpers perform; getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 59 matches the layout count. Each key is the same string one switch case
     * compares against, so every entry pairs with exactly one case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Example: "layout/activity_all_chat_0" maps back to R.layout.activity_all_chat, which the
      // forward table turns into internal number 1. Calling getLayoutId and then getDataBinder
      // with the result therefore lands on the first case of the first helper. The fully qualified
      // R here is the same class used unqualified above, since this class is in that package.
      sKeys.put("layout/activity_all_chat_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_all_chat);
      sKeys.put("layout/activity_apps_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_apps);
      sKeys.put("layout/activity_audios_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_audios);
      sKeys.put("layout/activity_chat_curtain_settings_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_chat_curtain_settings);
      sKeys.put("layout/activity_cool_text_preview_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_cool_text_preview);
      sKeys.put("layout/activity_detail_message_list_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_detail_message_list);
      sKeys.put("layout/activity_help_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_help);
      sKeys.put("layout/activity_language_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_permission);
      sKeys.put("layout/activity_photos_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_photos);
      sKeys.put("layout/activity_remove_ads_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_remove_ads);
      sKeys.put("layout/activity_scoped_storage_permission_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_scoped_storage_permission);
      sKeys.put("layout/activity_settings_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_settings);
      sKeys.put("layout/activity_status_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_status);
      sKeys.put("layout/activity_status_viewer_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_status_viewer);
      sKeys.put("layout/activity_video_player_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_video_player);
      sKeys.put("layout/activity_videos_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_videos);
      sKeys.put("layout/activity_wa_tools_0", com.elriren.hidelastseen.unseenblueticks.R.layout.activity_wa_tools);
      sKeys.put("layout/content_main_0", com.elriren.hidelastseen.unseenblueticks.R.layout.content_main);
      sKeys.put("layout/dialog_ads_disabled_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_ads_disabled);
      sKeys.put("layout/dialog_curtain_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_curtain);
      sKeys.put("layout/dialog_delete_confirmation_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_delete_confirmation);
      sKeys.put("layout/dialog_direct_chat_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_direct_chat);
      sKeys.put("layout/dialog_loading_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_permission);
      sKeys.put("layout/dialog_purchase_complete_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_purchase_complete);
      sKeys.put("layout/dialog_remove_ads_0", com.elriren.hidelastseen.unseenblueticks.R.layout.dialog_remove_ads);
      sKeys.put("layout/fragment_ad_options_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_ad_options);
      sKeys.put("layout/fragment_apps_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_apps);
      sKeys.put("layout/fragment_audios_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_audios);
      sKeys.put("layout/fragment_blank_message_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_blank_message);
      sKeys.put("layout/fragment_cool_text_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_cool_text);
      sKeys.put("layout/fragment_deleted_messages_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_deleted_messages);
      sKeys.put("layout/fragment_direct_message_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_direct_message);
      sKeys.put("layout/fragment_emoji_to_text_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_emoji_to_text);
      sKeys.put("layout/fragment_home_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_home);
      sKeys.put("layout/fragment_permission_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_permission);
      sKeys.put("layout/fragment_photos_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_photos);
      sKeys.put("layout/fragment_status_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_status);
      sKeys.put("layout/fragment_status_update_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_status_update);
      sKeys.put("layout/fragment_text_repeater_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_text_repeater);
      sKeys.put("layout/fragment_videos_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_videos);
      sKeys.put("layout/fragment_wa_tools_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_wa_tools);
      sKeys.put("layout/fragment_watch_ads_0", com.elriren.hidelastseen.unseenblueticks.R.layout.fragment_watch_ads);
      sKeys.put("layout/item_status_0", com.elriren.hidelastseen.unseenblueticks.R.layout.item_status);
      sKeys.put("layout/layout_app_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_app);
      sKeys.put("layout/layout_audio_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_audio);
      sKeys.put("layout/layout_deleted_media_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_deleted_media);
      // Last key of the first group, internal number 50. The next key belongs to the second
      // helper's range.
      sKeys.put("layout/layout_footer_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_footer);
      sKeys.put("layout/layout_language_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_language);
      sKeys.put("layout/layout_media_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_media);
      sKeys.put("layout/layout_message_item_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_message_item);
      sKeys.put("layout/layout_nav_menu_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_nav_menu);
      sKeys.put("layout/layout_scoped_permission_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_scoped_permission);
      sKeys.put("layout/layout_warning_dialog_0", com.elriren.hidelastseen.unseenblueticks.R.layout.layout_warning_dialog);
      sKeys.put("layout/list_group_details_0", com.elriren.hidelastseen.unseenblueticks.R.layout.list_group_details);
      sKeys.put("layout/list_group_help_0", com.elriren.hidelastseen.unseenblueticks.R.layout.list_group_help);
      // Last of the 59 keys. Each key has a matching case string in one of the two helpers, so a
      // tag that getLayoutId resolves is also accepted by getDataBinder for the id it returns.
      sKeys.put("layout/nav_header_main_0", com.elriren.hidelastseen.unseenblueticks.R.layout.nav_header_main);
    }

    /**
     * Same non-instantiable holder as InnerBrLookup: the class exists only for its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
