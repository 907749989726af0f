/*
 * Maps this app's data-binding layouts to their binding classes for the androidx data binding
 * library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag
 * string and constructs the matching *BindingImpl. The reverse direction, from a tag string back
 * to a layout id, goes through InnerLayoutIdLookup, and InnerBrLookup turns binding variable ids
 * into names. All tables are static and filled once, so lookups keep no per-instance state, and
 * collectDependencies returns the library's base adapters mapper as the one dependency.
 */
package com.pellezo.wadelete.recover;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellezo.wadelete.recover.databinding.ActivityFavoriteBindingImpl;
import com.pellezo.wadelete.recover.databinding.ActivityHomeBindingImpl;
import com.pellezo.wadelete.recover.databinding.ActivityIntroBindingImpl;
import com.pellezo.wadelete.recover.databinding.ActivityPreviewsBindingImpl;
import com.pellezo.wadelete.recover.databinding.ActivityWebViewBindingImpl;
import com.pellezo.wadelete.recover.databinding.AppBarMainBindingImpl;
import com.pellezo.wadelete.recover.databinding.CollectionActiivtyBindingImpl;
import com.pellezo.wadelete.recover.databinding.DirectChatActivityBindingImpl;
import com.pellezo.wadelete.recover.databinding.FavouriteAudiosBindingImpl;
import com.pellezo.wadelete.recover.databinding.FavouriteDocsBindingImpl;
import com.pellezo.wadelete.recover.databinding.FavouriteMediaBindingImpl;
import com.pellezo.wadelete.recover.databinding.FavouriteVoicesBindingImpl;
import com.pellezo.wadelete.recover.databinding.FragmentDialogBindingImpl;
import com.pellezo.wadelete.recover.databinding.FragmentInfoDialogBindingImpl;
import com.pellezo.wadelete.recover.databinding.FullscreenPreviewActivityBindingImpl;
import com.pellezo.wadelete.recover.databinding.HowItPerformBindingImpl;
import com.pellezo.wadelete.recover.databinding.ItemCardBindingImpl;
import com.pellezo.wadelete.recover.databinding.ItemCountiresListBindingImpl;
import com.pellezo.wadelete.recover.databinding.ItemDocumentsListBindingImpl;
import com.pellezo.wadelete.recover.databinding.ItemFavVidImgBindingImpl;
import com.pellezo.wadelete.recover.databinding.ItemListFolderBindingImpl;
import com.pellezo.wadelete.recover.databinding.ItemListStatusBindingImpl;
import com.pellezo.wadelete.recover.databinding.ItemScreenshotsBindingImpl;
import com.pellezo.wadelete.recover.databinding.PremiumActivityBindingImpl;
import com.pellezo.wadelete.recover.databinding.ScreenshotsActivityBindingImpl;
import com.pellezo.wadelete.recover.databinding.ScreenshotsFragmentBindingImpl;
import com.pellezo.wadelete.recover.databinding.ShimmerNativeBannerBindingImpl;
import com.pellezo.wadelete.recover.databinding.ShimmerNativeBigBindingImpl;
import com.pellezo.wadelete.recover.databinding.SplashActivityBindingImpl;
import com.pellezo.wadelete.recover.databinding.StartHintLayoutBindingImpl;
import com.pellezo.wadelete.recover.databinding.StatusActivityBindingImpl;
import com.pellezo.wadelete.recover.databinding.StatusCollectionSavedFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup
 * entry. Adding or renaming a layout means editing all four together, or its binding lookup
 * returns null or its tag lookup returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 32 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 stands for a layout not
   * registered here.
   */
  private static final int LAYOUT_ACTIVITYFAVORITE = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYINTRO = 3;

  private static final int LAYOUT_ACTIVITYPREVIEWS = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_APPBARMAIN = 6;

  private static final int LAYOUT_COLLECTIONACTIIVTY = 7;

  private static final int LAYOUT_DIRECTCHATACTIVITY = 8;

  private static final int LAYOUT_FAVOURITEAUDIOS = 9;

  private static final int LAYOUT_FAVOURITEDOCS = 10;

  private static final int LAYOUT_FAVOURITEMEDIA = 11;

  private static final int LAYOUT_FAVOURITEVOICES = 12;

  private static final int LAYOUT_FRAGMENTDIALOG = 13;

  private static final int LAYOUT_FRAGMENTINFODIALOG = 14;

  private static final int LAYOUT_FULLSCREENPREVIEWACTIVITY = 15;

  private static final int LAYOUT_HOWITPERFORM = 16;

  private static final int LAYOUT_ITEMCARD = 17;

  private static final int LAYOUT_ITEMCOUNTIRESLIST = 18;

  private static final int LAYOUT_ITEMDOCUMENTSLIST = 19;

  private static final int LAYOUT_ITEMFAVVIDIMG = 20;

  private static final int LAYOUT_ITEMLISTFOLDER = 21;

  private static final int LAYOUT_ITEMLISTSTATUS = 22;

  private static final int LAYOUT_ITEMSCREENSHOTS = 23;

  private static final int LAYOUT_PREMIUMACTIVITY = 24;

  private static final int LAYOUT_SCREENSHOTSACTIVITY = 25;

  private static final int LAYOUT_SCREENSHOTSFRAGMENT = 26;

  private static final int LAYOUT_SHIMMERNATIVEBANNER = 27;

  private static final int LAYOUT_SHIMMERNATIVEBIG = 28;

  private static final int LAYOUT_SPLASHACTIVITY = 29;

  private static final int LAYOUT_STARTHINTLAYOUT = 30;

  private static final int LAYOUT_STATUSACTIVITY = 31;

  /**
   * The highest local number, 32, equals the number of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_STATUSCOLLECTIONSAVEDFRAGMENT = 32;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants, so the switch in
   * getDataBinder can branch on small fixed numbers instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialized. Each put pairs one resource id with its local
    // number, and a repeated resource id would overwrite the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previews, LAYOUT_ACTIVITYPREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_actiivty, LAYOUT_COLLECTIONACTIIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direct_chat_activity, LAYOUT_DIRECTCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_audios, LAYOUT_FAVOURITEAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_docs, LAYOUT_FAVOURITEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_media, LAYOUT_FAVOURITEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_voices, LAYOUT_FAVOURITEVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog, LAYOUT_FRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_dialog, LAYOUT_FRAGMENTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullscreen_preview_activity, LAYOUT_FULLSCREENPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_it_perform, LAYOUT_HOWITPERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_countires_list, LAYOUT_ITEMCOUNTIRESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_documents_list, LAYOUT_ITEMDOCUMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fav_vid_img, LAYOUT_ITEMFAVVIDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_folder, LAYOUT_ITEMLISTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_status, LAYOUT_ITEMLISTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screenshots, LAYOUT_ITEMSCREENSHOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_activity, LAYOUT_PREMIUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screenshots_activity, LAYOUT_SCREENSHOTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screenshots_fragment, LAYOUT_SCREENSHOTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_banner, LAYOUT_SHIMMERNATIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_big, LAYOUT_SHIMMERNATIVEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_hint_layout, LAYOUT_STARTHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_activity, LAYOUT_STATUSACTIVITY);
    // The last put, for local number 32; this table now holds one entry per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_collection_saved_fragment, LAYOUT_STATUSCOLLECTIONSAVEDFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.item_card maps to
   * 17, the tag must then equal "layout/item_card_0", and an ItemCardBindingImpl is constructed
   * over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in the table come back as 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values mean a registered layout, because every LAYOUT_ constant is at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with the expected "layout/<name>_0" string,
      // construct the binding on a match, and otherwise throw IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAVORITE: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the throw rather than causing a ClassCastException.
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBindingImpl(component, view);
          }
          // A tag for a different layout, such as "layout/activity_home_0" arriving in this case,
          // lands on this throw, and the message includes the received tag to show the mismatch.
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWS: {
          if ("layout/activity_previews_0".equals(tag)) {
            return new ActivityPreviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_previews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONACTIIVTY: {
          if ("layout/collection_actiivty_0".equals(tag)) {
            return new CollectionActiivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_actiivty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRECTCHATACTIVITY: {
          if ("layout/direct_chat_activity_0".equals(tag)) {
            return new DirectChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for direct_chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEAUDIOS: {
          if ("layout/favourite_audios_0".equals(tag)) {
            return new FavouriteAudiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_audios is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEDOCS: {
          if ("layout/favourite_docs_0".equals(tag)) {
            return new FavouriteDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEMEDIA: {
          if ("layout/favourite_media_0".equals(tag)) {
            return new FavouriteMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEVOICES: {
          if ("layout/favourite_voices_0".equals(tag)) {
            return new FavouriteVoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_voices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOG: {
          if ("layout/fragment_dialog_0".equals(tag)) {
            return new FragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODIALOG: {
          if ("layout/fragment_info_dialog_0".equals(tag)) {
            return new FragmentInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPREVIEWACTIVITY: {
          if ("layout/fullscreen_preview_activity_0".equals(tag)) {
            return new FullscreenPreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_preview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOWITPERFORM: {
          if ("layout/how_it_perform_0".equals(tag)) {
            return new HowItPerformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for how_it_perform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTIRESLIST: {
          if ("layout/item_countires_list_0".equals(tag)) {
            return new ItemCountiresListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_countires_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTSLIST: {
          if ("layout/item_documents_list_0".equals(tag)) {
            return new ItemDocumentsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_documents_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVVIDIMG: {
          if ("layout/item_fav_vid_img_0".equals(tag)) {
            return new ItemFavVidImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav_vid_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTFOLDER: {
          if ("layout/item_list_folder_0".equals(tag)) {
            return new ItemListFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSTATUS: {
          if ("layout/item_list_status_0".equals(tag)) {
            return new ItemListStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENSHOTS: {
          if ("layout/item_screenshots_0".equals(tag)) {
            return new ItemScreenshotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screenshots is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMACTIVITY: {
          if ("layout/premium_activity_0".equals(tag)) {
            return new PremiumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSHOTSACTIVITY: {
          if ("layout/screenshots_activity_0".equals(tag)) {
            return new ScreenshotsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screenshots_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSHOTSFRAGMENT: {
          if ("layout/screenshots_fragment_0".equals(tag)) {
            return new ScreenshotsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screenshots_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERNATIVEBANNER: {
          if ("layout/shimmer_native_banner_0".equals(tag)) {
            return new ShimmerNativeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_native_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERNATIVEBIG: {
          if ("layout/shimmer_native_big_0".equals(tag)) {
            return new ShimmerNativeBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_native_big is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTHINTLAYOUT: {
          if ("layout/start_hint_layout_0".equals(tag)) {
            return new StartHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSACTIVITY: {
          if ("layout/status_activity_0".equals(tag)) {
            return new StatusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_activity is invalid. Received: " + tag);
        }
        // Last case. A local number with no case would leave the switch and return null, but every
        // value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here.
        case  LAYOUT_STATUSCOLLECTIONSAVEDFRAGMENT: {
          if ("layout/status_collection_saved_fragment_0".equals(tag)) {
            return new StatusCollectionSavedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_collection_saved_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // layout above either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; the tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not registered and leads
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views after the first are not inspected for a tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any registered layout with a tagged first view the method falls
      // through and returns null; only the tag check above can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, for example
   * "layout/item_card_0" gives R.layout.item_card.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also the result for any unknown tag, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and fills its map. The Integer is unboxed
    // only after the null check, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0, named "_all", is registered, so any
   * other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, and that null is passed back
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The list holds exactly one entry, a new instance
   * of the library's base adapters mapper, created again on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first access to InnerBrLookup.sKeys, not when
   * DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this mapper knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the tags checked in getDataBinder. Like
   * InnerBrLookup, it is filled lazily on first use from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 32 tag strings put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be exactly the tag string that the matching switch case compares against,
      // and each value the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout. A
      // key spelled differently would make getLayoutId return 0 for a tag that getDataBinder
      // accepts.
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_previews_0", R.layout.activity_previews);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/collection_actiivty_0", R.layout.collection_actiivty);
      sKeys.put("layout/direct_chat_activity_0", R.layout.direct_chat_activity);
      sKeys.put("layout/favourite_audios_0", R.layout.favourite_audios);
      sKeys.put("layout/favourite_docs_0", R.layout.favourite_docs);
      sKeys.put("layout/favourite_media_0", R.layout.favourite_media);
      sKeys.put("layout/favourite_voices_0", R.layout.favourite_voices);
      sKeys.put("layout/fragment_dialog_0", R.layout.fragment_dialog);
      sKeys.put("layout/fragment_info_dialog_0", R.layout.fragment_info_dialog);
      sKeys.put("layout/fullscreen_preview_activity_0", R.layout.fullscreen_preview_activity);
      sKeys.put("layout/how_it_perform_0", R.layout.how_it_perform);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_countires_list_0", R.layout.item_countires_list);
      sKeys.put("layout/item_documents_list_0", R.layout.item_documents_list);
      sKeys.put("layout/item_fav_vid_img_0", R.layout.item_fav_vid_img);
      sKeys.put("layout/item_list_folder_0", R.layout.item_list_folder);
      sKeys.put("layout/item_list_status_0", R.layout.item_list_status);
      sKeys.put("layout/item_screenshots_0", R.layout.item_screenshots);
      sKeys.put("layout/premium_activity_0", R.layout.premium_activity);
      sKeys.put("layout/screenshots_activity_0", R.layout.screenshots_activity);
      sKeys.put("layout/screenshots_fragment_0", R.layout.screenshots_fragment);
      sKeys.put("layout/shimmer_native_banner_0", R.layout.shimmer_native_banner);
      sKeys.put("layout/shimmer_native_big_0", R.layout.shimmer_native_big);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/start_hint_layout_0", R.layout.start_hint_layout);
      sKeys.put("layout/status_activity_0", R.layout.status_activity);
      // Final entry, giving 32 tags, one per registered layout.
      sKeys.put("layout/status_collection_saved_fragment_0", R.layout.status_collection_saved_fragment);
    }
  }
}
