/*
 * Maps Android layout resource ids and view tag strings to the per-layout binding classes imported
 * above, and maps small integer ids to property names. getDataBinder takes a layout id and a root
 * view and passes them, with the binding component, to the static bind method of the matching
 * binding class. getLayoutId turns a tag string such as "layout/mine_item_0" into the same kind of
 * layout id that getDataBinder switches on, so the two methods together let a caller go from a
 * tagged view to its binding. convertBrIdToString reads a fixed name table kept in a nested class,
 * and that static table is the only state the class holds, so the methods can be called in any
 * order.
 */
package android.databinding;

import android.view.View;

import com.seltara.superwifi.R;
import com.seltara.superwifi.databinding.AboutUsFragmentBinding;
import com.seltara.superwifi.databinding.AppInfoItemBinding;
import com.seltara.superwifi.databinding.BusCinemaFragmentBinding;
import com.seltara.superwifi.databinding.CancelDownloadDialogBinding;
import com.seltara.superwifi.databinding.CategoriesFragmentBinding;
import com.seltara.superwifi.databinding.CategoriesGameCenterFragmentBinding;
import com.seltara.superwifi.databinding.CategoriesTravelNecessaryFragmentBinding;
import com.seltara.superwifi.databinding.DataNothingLoadingBinding;
import com.seltara.superwifi.databinding.DiffrentWifiDialogBinding;
import com.seltara.superwifi.databinding.DriverAccountListItemBinding;
import com.seltara.superwifi.databinding.DriverCenterAccountFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterApproveFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterCheckingFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterHasSignInFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterNoApproveFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterRegisterFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterSignFragmentBinding;
import com.seltara.superwifi.databinding.DriverCenterSignInFragmentBinding;
import com.seltara.superwifi.databinding.EpisodeInfoItemBinding;
import com.seltara.superwifi.databinding.FeedbackFragmentBinding;
import com.seltara.superwifi.databinding.GameCenterHeaderBinding;
import com.seltara.superwifi.databinding.GameCenterTabBinding;
import com.seltara.superwifi.databinding.InstalledAppFragmentBinding;
import com.seltara.superwifi.databinding.InstalledAppItemBinding;
import com.seltara.superwifi.databinding.ItemDownloadDividerBinding;
import com.seltara.superwifi.databinding.ItemPackageRecordListviewBinding;
import com.seltara.superwifi.databinding.LogListFragmentBinding;
import com.seltara.superwifi.databinding.MainPageActivityBinding;
import com.seltara.superwifi.databinding.MainTabFragmentBinding;
import com.seltara.superwifi.databinding.ManageDownloadRecordFragmentBinding;
import com.seltara.superwifi.databinding.ManageFragmentBinding;
import com.seltara.superwifi.databinding.ManageItemBinding;
import com.seltara.superwifi.databinding.MineFragmentBinding;
import com.seltara.superwifi.databinding.MineItemBinding;
import com.seltara.superwifi.databinding.MineItemCacheBinding;
import com.seltara.superwifi.databinding.MinePointRecordFragmentBinding;
import com.seltara.superwifi.databinding.PackageRecordFragmentBinding;
import com.seltara.superwifi.databinding.PopupNotesFragmentBinding;
import com.seltara.superwifi.databinding.QrcodeShareFragmentBinding;
import com.seltara.superwifi.databinding.QrcodeShareItemBinding;
import com.seltara.superwifi.databinding.RecommendFragmentBinding;
import com.seltara.superwifi.databinding.RecommendFuncitonLayoutBinding;
import com.seltara.superwifi.databinding.RecommendFunctionItemBinding;
import com.seltara.superwifi.databinding.RecommendHeadviewBinding;
import com.seltara.superwifi.databinding.RecommendLayoutTopBinding;
import com.seltara.superwifi.databinding.RegisterFragmentBinding;
import com.seltara.superwifi.databinding.ScoreDetailItemBinding;
import com.seltara.superwifi.databinding.TextItemBinding;
import com.seltara.superwifi.databinding.TipsWebviewFragmentBinding;
import com.seltara.superwifi.databinding.ToolbarBinding;
import com.seltara.superwifi.databinding.UpdateCheckDialogBinding;
import com.seltara.superwifi.databinding.VideoGroupTitleBinding;
import com.seltara.superwifi.databinding.VideoHistoryFragmentBinding;
import com.seltara.superwifi.databinding.VideoHistoryItemBinding;
import com.seltara.superwifi.databinding.VideoItemBinding;
import com.seltara.superwifi.databinding.VideoPlayerFragmentBinding;
import com.seltara.superwifi.databinding.VideoTabFragmentBinding;
import com.seltara.superwifi.databinding.WifiCheckDialogBinding;
import com.seltara.superwifi.databinding.WifiInfoItemBinding;

/**
 * Package-private, so only code in the android.databinding package can reference the class by
 * name. It has no instance fields, so one instance can serve any number of lookups and the public
 * no-argument constructor has nothing to set up.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class by layout id and returns whatever that class's bind method returns
   * for the given root view. For example, R.layout.toolbar leads to ToolbarBinding.bind(view,
   * bindingComponent). The view and component are handed on unchanged and are not checked here. An
   * id that matches none of the cases passes through the switch, which has no default branch, and
   * the method returns null, so callers must handle null for layouts this mapper does not know.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Starts as null so that an unmatched layout id returns null rather than a binding of some
    // other layout.
    ViewDataBinding binding = null;
    // Java allows only constant expressions as case labels, so this switch compiles only while the
    // R.layout fields are static final constants. If two of those constants had the same value,
    // the duplicate labels would stop compilation rather than pick one binding silently.
    switch(layoutId) {
      // Each case pairs exactly one layout with the binding class of the same name and then
      // breaks. Without the break, control would fall into the next case and overwrite binding
      // with another class's bind result for a view that does not match it.
      case  R.layout.about_us_fragment:
        binding = AboutUsFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.app_info_item:
        binding = AppInfoItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.bus_cinema_fragment:
        binding = BusCinemaFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.cancel_download_dialog:
        binding = CancelDownloadDialogBinding.bind(view, bindingComponent);
        break;
      case  R.layout.categories_fragment:
        binding = CategoriesFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.categories_game_center_fragment:
        binding = CategoriesGameCenterFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.categories_travel_necessary_fragment:
        binding = CategoriesTravelNecessaryFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.data_nothing_loading:
        binding = DataNothingLoadingBinding.bind(view, bindingComponent);
        break;
      // The layout name and the binding class share the spelling shown here. The case matches on
      // the id constant alone, so the spelling only has to agree with the R.layout field and the
      // imported class.
      case  R.layout.diffrent_wifi_dialog:
        binding = DiffrentWifiDialogBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_account_list_item:
        binding = DriverAccountListItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_account_fragment:
        binding = DriverCenterAccountFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_approve_fragment:
        binding = DriverCenterApproveFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_checking_fragment:
        binding = DriverCenterCheckingFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_fragment:
        binding = DriverCenterFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_has_sign_in_fragment:
        binding = DriverCenterHasSignInFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_no_approve_fragment:
        binding = DriverCenterNoApproveFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_register_fragment:
        binding = DriverCenterRegisterFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_sign_fragment:
        binding = DriverCenterSignFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.driver_center_sign_in_fragment:
        binding = DriverCenterSignInFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.episode_info_item:
        binding = EpisodeInfoItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.feedback_fragment:
        binding = FeedbackFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.game_center_header:
        binding = GameCenterHeaderBinding.bind(view, bindingComponent);
        break;
      case  R.layout.game_center_tab:
        binding = GameCenterTabBinding.bind(view, bindingComponent);
        break;
      case  R.layout.installed_app_fragment:
        binding = InstalledAppFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.installed_app_item:
        binding = InstalledAppItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.item_download_divider:
        binding = ItemDownloadDividerBinding.bind(view, bindingComponent);
        break;
      case  R.layout.item_package_record_listview:
        binding = ItemPackageRecordListviewBinding.bind(view, bindingComponent);
        break;
      case  R.layout.log_list_fragment:
        binding = LogListFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.main_page_activity:
        binding = MainPageActivityBinding.bind(view, bindingComponent);
        break;
      case  R.layout.main_tab_fragment:
        binding = MainTabFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.manage_download_record_fragment:
        binding = ManageDownloadRecordFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.manage_fragment:
        binding = ManageFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.manage_item:
        binding = ManageItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.mine_fragment:
        binding = MineFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.mine_item:
        binding = MineItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.mine_item_cache:
        binding = MineItemCacheBinding.bind(view, bindingComponent);
        break;
      case  R.layout.mine_point_record_fragment:
        binding = MinePointRecordFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.package_record_fragment:
        binding = PackageRecordFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.popup_notes_fragment:
        binding = PopupNotesFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.qrcode_share_fragment:
        binding = QrcodeShareFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.qrcode_share_item:
        binding = QrcodeShareItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.recommend_fragment:
        binding = RecommendFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.recommend_funciton_layout:
        binding = RecommendFuncitonLayoutBinding.bind(view, bindingComponent);
        break;
      case  R.layout.recommend_function_item:
        binding = RecommendFunctionItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.recommend_headview:
        binding = RecommendHeadviewBinding.bind(view, bindingComponent);
        break;
      case  R.layout.recommend_layout_top:
        binding = RecommendLayoutTopBinding.bind(view, bindingComponent);
        break;
      case  R.layout.register_fragment:
        binding = RegisterFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.score_detail_item:
        binding = ScoreDetailItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.text_item:
        binding = TextItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.tips_webview_fragment:
        binding = TipsWebviewFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.toolbar:
        binding = ToolbarBinding.bind(view, bindingComponent);
        break;
      case  R.layout.update_check_dialog:
        binding = UpdateCheckDialogBinding.bind(view, bindingComponent);
        break;
      case  R.layout.video_group_title:
        binding = VideoGroupTitleBinding.bind(view, bindingComponent);
        break;
      case  R.layout.video_history_fragment:
        binding = VideoHistoryFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.video_history_item:
        binding = VideoHistoryItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.video_item:
        binding = VideoItemBinding.bind(view, bindingComponent);
        break;
      case  R.layout.video_player_fragment:
        binding = VideoPlayerFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.video_tab_fragment:
        binding = VideoTabFragmentBinding.bind(view, bindingComponent);
        break;
      case  R.layout.wifi_check_dialog:
        binding = WifiCheckDialogBinding.bind(view, bindingComponent);
        break;
      // Last entry of the layout-to-binding table. Each layout listed here also appears in
      // getLayoutId with a tag of the form "layout/<name>_0", so a tag resolved there always
      // reaches a case in this switch.
      case  R.layout.wifi_info_item:
        binding = WifiInfoItemBinding.bind(view, bindingComponent);
        break;
    }
    // Either the binding made by the matching case or the initial null when no case matched.
    return binding;
  }
  /**
   * Overload for a layout given as an array of views. It returns null for every array and every
   * id, so none of the layouts in this mapper can be bound through this path, and callers receive
   * null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag to a layout id in two steps: a switch on the tag's hash picks at most one
   * candidate, and an equals check confirms it. The tags accepted have the form "layout/<layout
   * name>_0" and must match exactly, including case and the "_0" suffix. The result is either the
   * R.layout constant for that layout or 0 when the tag is null or unknown.
   */
  int getLayoutId(String tag) {
    // The guard has to come before hashCode is called below, because calling a method on a null
    // tag would throw a NullPointerException. A null tag is treated like any unknown tag and
    // yields 0.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and reused by the switch. The Java specification defines
    // String.hashCode exactly, so a given tag string has the same hash on every device and run,
    // which is what allows the fixed numeric case labels below.
    final int code = tag.hashCode();
    // Switching on an int jumps straight to a single candidate instead of running equals against
    // every known tag. The labels happen to be in ascending order, but a switch does not depend on
    // label order, so a new case can go anywhere.
    switch(code) {
      // The hash only narrows the search. Different strings can share a hash, so each case still
      // compares the full tag with equals. A tag that lands on this label without being equal to
      // "layout/mine_item_cache_0" breaks out and ends with 0, so it is never mistaken for this
      // layout.
      case -2066010546: {
        if(tag.equals("layout/mine_item_cache_0")) {
          return R.layout.mine_item_cache;
        }
        // Leaving the switch here sends a hash match that failed equals to the final return 0.
        // Without the break, control would fall into the next case and run its comparison, which
        // could not match either because that case belongs to a different hash.
        break;
      }
      case -2016754834: {
        if(tag.equals("layout/driver_center_checking_fragment_0")) {
          return R.layout.driver_center_checking_fragment;
        }
        break;
      }
      case -1999192029: {
        if(tag.equals("layout/recommend_function_item_0")) {
          return R.layout.recommend_function_item;
        }
        break;
      }
      case -1891831311: {
        if(tag.equals("layout/text_item_0")) {
          return R.layout.text_item;
        }
        break;
      }
      case -1878558542: {
        if(tag.equals("layout/app_info_item_0")) {
          return R.layout.app_info_item;
        }
        break;
      }
      case -1874153072: {
        if(tag.equals("layout/cancel_download_dialog_0")) {
          return R.layout.cancel_download_dialog;
        }
        break;
      }
      case -1745616936: {
        if(tag.equals("layout/categories_travel_necessary_fragment_0")) {
          return R.layout.categories_travel_necessary_fragment;
        }
        break;
      }
      case -1743159671: {
        if(tag.equals("layout/tips_webview_fragment_0")) {
          return R.layout.tips_webview_fragment;
        }
        break;
      }
      case -1715363304: {
        if(tag.equals("layout/video_history_item_0")) {
          return R.layout.video_history_item;
        }
        break;
      }
      case -1594345098: {
        if(tag.equals("layout/manage_fragment_0")) {
          return R.layout.manage_fragment;
        }
        break;
      }
      case -1489394939: {
        if(tag.equals("layout/driver_center_register_fragment_0")) {
          return R.layout.driver_center_register_fragment;
        }
        break;
      }
      case -1166550687: {
        if(tag.equals("layout/update_check_dialog_0")) {
          return R.layout.update_check_dialog;
        }
        break;
      }
      case -1122751338: {
        if(tag.equals("layout/feedback_fragment_0")) {
          return R.layout.feedback_fragment;
        }
        break;
      }
      case -1085160055: {
        if(tag.equals("layout/installed_app_fragment_0")) {
          return R.layout.installed_app_fragment;
        }
        break;
      }
      case -1063757967: {
        if(tag.equals("layout/driver_center_sign_in_fragment_0")) {
          return R.layout.driver_center_sign_in_fragment;
        }
        break;
      }
      case -967283440: {
        if(tag.equals("layout/qrcode_share_item_0")) {
          return R.layout.qrcode_share_item;
        }
        break;
      }
      case -961383114: {
        if(tag.equals("layout/driver_center_has_sign_in_fragment_0")) {
          return R.layout.driver_center_has_sign_in_fragment;
        }
        break;
      }
      case -805326855: {
        if(tag.equals("layout/manage_item_0")) {
          return R.layout.manage_item;
        }
        break;
      }
      case -775724002: {
        if(tag.equals("layout/recommend_headview_0")) {
          return R.layout.recommend_headview;
        }
        break;
      }
      case -627170593: {
        if(tag.equals("layout/categories_fragment_0")) {
          return R.layout.categories_fragment;
        }
        break;
      }
      case -588379091: {
        if(tag.equals("layout/manage_download_record_fragment_0")) {
          return R.layout.manage_download_record_fragment;
        }
        break;
      }
      case -446130948: {
        if(tag.equals("layout/categories_game_center_fragment_0")) {
          return R.layout.categories_game_center_fragment;
        }
        break;
      }
      case -402125013: {
        if(tag.equals("layout/data_nothing_loading_0")) {
          return R.layout.data_nothing_loading;
        }
        break;
      }
      case -331917589: {
        if(tag.equals("layout/bus_cinema_fragment_0")) {
          return R.layout.bus_cinema_fragment;
        }
        break;
      }
      case -261206580: {
        if(tag.equals("layout/main_tab_fragment_0")) {
          return R.layout.main_tab_fragment;
        }
        break;
      }
      case -165280747: {
        if(tag.equals("layout/video_history_fragment_0")) {
          return R.layout.video_history_fragment;
        }
        break;
      }
      case -106894865: {
        if(tag.equals("layout/main_page_activity_0")) {
          return R.layout.main_page_activity;
        }
        break;
      }
      case -3348695: {
        if(tag.equals("layout/recommend_fragment_0")) {
          return R.layout.recommend_fragment;
        }
        break;
      }
      case 100957269: {
        if(tag.equals("layout/wifi_check_dialog_0")) {
          return R.layout.wifi_check_dialog;
        }
        break;
      }
      case 326221836: {
        if(tag.equals("layout/episode_info_item_0")) {
          return R.layout.episode_info_item;
        }
        break;
      }
      case 327828391: {
        if(tag.equals("layout/diffrent_wifi_dialog_0")) {
          return R.layout.diffrent_wifi_dialog;
        }
        break;
      }
      case 334402317: {
        if(tag.equals("layout/qrcode_share_fragment_0")) {
          return R.layout.qrcode_share_fragment;
        }
        break;
      }
      case 410610769: {
        if(tag.equals("layout/package_record_fragment_0")) {
          return R.layout.package_record_fragment;
        }
        break;
      }
      case 483560107: {
        if(tag.equals("layout/about_us_fragment_0")) {
          return R.layout.about_us_fragment;
        }
        break;
      }
      case 498566251: {
        if(tag.equals("layout/driver_center_account_fragment_0")) {
          return R.layout.driver_center_account_fragment;
        }
        break;
      }
      case 519370695: {
        // Worked example: the tag "layout/toolbar_0" passes equals here and returns
        // R.layout.toolbar, which getDataBinder maps to ToolbarBinding. A near miss such as
        // "layout/toolbar_1" equals no case string, whatever its hash is, and so ends with 0.
        if(tag.equals("layout/toolbar_0")) {
          return R.layout.toolbar;
        }
        break;
      }
      case 545166251: {
        if(tag.equals("layout/driver_center_sign_fragment_0")) {
          return R.layout.driver_center_sign_fragment;
        }
        break;
      }
      case 735356407: {
        if(tag.equals("layout/popup_notes_fragment_0")) {
          return R.layout.popup_notes_fragment;
        }
        break;
      }
      case 805133892: {
        if(tag.equals("layout/recommend_funciton_layout_0")) {
          return R.layout.recommend_funciton_layout;
        }
        break;
      }
      case 818310240: {
        if(tag.equals("layout/score_detail_item_0")) {
          return R.layout.score_detail_item;
        }
        break;
      }
      case 892296930: {
        if(tag.equals("layout/log_list_fragment_0")) {
          return R.layout.log_list_fragment;
        }
        break;
      }
      case 919878518: {
        if(tag.equals("layout/video_player_fragment_0")) {
          return R.layout.video_player_fragment;
        }
        break;
      }
      case 923804250: {
        if(tag.equals("layout/item_download_divider_0")) {
          return R.layout.item_download_divider;
        }
        break;
      }
      case 930875681: {
        if(tag.equals("layout/driver_account_list_item_0")) {
          return R.layout.driver_account_list_item;
        }
        break;
      }
      case 942107320: {
        if(tag.equals("layout/register_fragment_0")) {
          return R.layout.register_fragment;
        }
        break;
      }
      case 1194833696: {
        if(tag.equals("layout/video_group_title_0")) {
          return R.layout.video_group_title;
        }
        break;
      }
      case 1196820256: {
        if(tag.equals("layout/game_center_header_0")) {
          return R.layout.game_center_header;
        }
        break;
      }
      case 1253752194: {
        if(tag.equals("layout/item_package_record_listview_0")) {
          return R.layout.item_package_record_listview;
        }
        break;
      }
      case 1263549836: {
        if(tag.equals("layout/installed_app_item_0")) {
          return R.layout.installed_app_item;
        }
        break;
      }
      case 1354182925: {
        if(tag.equals("layout/video_item_0")) {
          return R.layout.video_item;
        }
        break;
      }
      case 1395017113: {
        if(tag.equals("layout/recommend_layout_top_0")) {
          return R.layout.recommend_layout_top;
        }
        break;
      }
      case 1543838452: {
        if(tag.equals("layout/video_tab_fragment_0")) {
          return R.layout.video_tab_fragment;
        }
        break;
      }
      case 1618444057: {
        if(tag.equals("layout/driver_center_fragment_0")) {
          return R.layout.driver_center_fragment;
        }
        break;
      }
      case 1766067336: {
        if(tag.equals("layout/mine_fragment_0")) {
          return R.layout.mine_fragment;
        }
        break;
      }
      case 1833163787: {
        if(tag.equals("layout/mine_item_0")) {
          return R.layout.mine_item;
        }
        break;
      }
      case 1842288459: {
        if(tag.equals("layout/driver_center_approve_fragment_0")) {
          return R.layout.driver_center_approve_fragment;
        }
        break;
      }
      case 1853881552: {
        if(tag.equals("layout/wifi_info_item_0")) {
          return R.layout.wifi_info_item;
        }
        break;
      }
      case 2055238297: {
        if(tag.equals("layout/mine_point_record_fragment_0")) {
          return R.layout.mine_point_record_fragment;
        }
        break;
      }
      case 2107667748: {
        if(tag.equals("layout/game_center_tab_0")) {
          return R.layout.game_center_tab;
        }
        break;
      }
      // Last tag case. A new layout needs a case here, keyed by the String.hashCode of its exact
      // tag, and also a matching case in getDataBinder; otherwise its tag resolves to 0 or its id
      // binds to null.
      case 2145910105: {
        if(tag.equals("layout/driver_center_no_approve_fragment_0")) {
          return R.layout.driver_center_no_approve_fragment;
        }
        break;
      }
    }
    // Reached for any tag that is not null but has no matching case, or whose hash matched and
    // equals failed. Android never assigns 0 as a resource id, so callers can treat 0 as "no
    // layout". Passing 0 on to getDataBinder matches no case and returns null.
    return 0;
  }
  /**
   * Turns a small integer id into its property name by indexing the static table in InnerBrLookup.
   * The id is the position in that table, so with the two entries shown the only valid ids are 0
   * and 1.
   */
  String convertBrIdToString(int id) {
    // Both ends are checked so that a negative id or an id past the end of the table returns null
    // instead of throwing ArrayIndexOutOfBoundsException. With the two-entry table, -1 and 2 both
    // give null, and 1 passes.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Id 0 gives "_all" and id 1 gives "viewModel". The string held in the table is returned
    // directly.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested static class is initialized by the JVM only on first use, so sKeys is built at the
   * first convertBrIdToString call and not when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so the order of the entries matters. Inserting a name
     * before "viewModel" would move it to id 2, and every caller that still passes 1 would then
     * get the new name.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"viewModel"};
  }
}
