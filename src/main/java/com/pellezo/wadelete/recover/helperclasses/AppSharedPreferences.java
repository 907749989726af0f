/*
 * Wraps one private SharedPreferences file, opened in the constructor, behind typed getters and
 * setters. Each setter writes with apply, which updates memory at once and writes to disk in the
 * background. Enums are kept by name and read back with valueOf, and the purchase is kept as raw
 * JSON parsed with the caller's Gson. Granted folders are kept as a set of SchemaType names, and
 * the tab order as comma-joined titles that hGetPagerList turns back into rows with icons.
 */
package com.pellezo.wadelete.recover.helperclasses;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pellezo.wadelete.recover.R;
import com.pellezo.wadelete.recover.apputils.SchemaType;
import com.pellezo.wadelete.recover.ui.premiumscreen.PremiumStates;
import com.pellezo.wadelete.recover.ui.premiumscreen.PurchaseData;
import com.pellezo.wadelete.recover.ui.settingsscreen.model.ModelSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's settings: premium state and purchase, first-run flags, the recover tabs' order and
 * the WhatsApp folders granted on Android 11+.
 */
public class AppSharedPreferences {
    private static final String PREFS_NAME = "wa_recover_prefs";
    private static final String IS_PREMIUM = "is_premium";
    private static final String PREMIUM_STATE = "premium_state";
    private static final String PURCHASE_DATA = "purchase_data";
    private static final String PACKAGE = "package";
    private static final String FIRST_TIME = "first_time";
    private static final String FIRST_TIME_STATUS_DIALOG = "first_time_status_dialog";
    private static final String SHOW_HOW_WORK_DIALOG = "show_how_work_dialog";
    private static final String PERMISSION_DIALOG_FIRST_TIME = "permission_dialog_first_time";
    private static final String WHATSAPP_PERMISSIONS = "whatsapp_permissions";
    private static final String PAGER_LIST = "pager_list";

    /** The recover tabs in their default order. */
    private static final String[] TAB_TITLES = {Constants.H_CHATS_FRAGMENT, Constants.H_IMAGES_FRAGMENT,
            Constants.H_VIDEO_FRAGMENT, Constants.H_AUDIO_FRAGMENT, Constants.H_VOICE_FRAGMENT,
            Constants.H_DOCUMENT_FRAGMENT};
    /**
     * Index-aligned with TAB_TITLES: the icon at i belongs to the title at i, so both arrays must
     * change together.
     */
    private static final int[] TAB_ICONS = {R.drawable.recoverchat, R.drawable.recoverimages,
            R.drawable.recovervideos, R.drawable.recoveraudio, R.drawable.recovervoice,
            R.drawable.recoverdocuments};

    private final SharedPreferences preferences;

    public AppSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return preferences.getBoolean(IS_PREMIUM, false);
    }

    public void setpremium(boolean premium) {
        preferences.edit().putBoolean(IS_PREMIUM, premium).apply();
    }

    public PremiumStates hGetPremiumStates() {
        // Reads H_NONE when nothing is saved; a stored name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        return PremiumStates.valueOf(preferences.getString(PREMIUM_STATE, PremiumStates.H_NONE.name()));
    }

    public void hSavePremiumState(PremiumStates state) {
        preferences.edit().putString(PREMIUM_STATE, state.name()).apply();
    }

    /** The purchase saved at its first delivery, or null. */
    public PurchaseData hGetPurchaseData(Gson gson) {
        String json = preferences.getString(PURCHASE_DATA, null);
        // Stays null until hSavePurchaseData has run; the JSON is parsed only on request, with the
        // Gson the caller passes.
        return json == null ? null : gson.fromJson(json, PurchaseData.class);
    }

    public void hSavePurchaseData(String originalJson) {
        preferences.edit().putString(PURCHASE_DATA, originalJson).apply();
    }

    /** "oneMonth", "sixMonth" or "oneYear"; null when none was chosen. */
    public String getPackage() {
        return preferences.getString(PACKAGE, null);
    }

    public boolean isFirstTime() {
        // A fresh install counts as a first run until false is saved through either setter.
        return preferences.getBoolean(FIRST_TIME, true);
    }

    public void setFirstTime(boolean firstTime) {
        preferences.edit().putBoolean(FIRST_TIME, firstTime).apply();
    }

    public void hSetFirstTime(boolean firstTime) {
        setFirstTime(firstTime);
    }

    public boolean isFirstTimeStatusDialog() {
        return preferences.getBoolean(FIRST_TIME_STATUS_DIALOG, true);
    }

    public void setFirstTimeStatusDialog(boolean firstTime) {
        preferences.edit().putBoolean(FIRST_TIME_STATUS_DIALOG, firstTime).apply();
    }

    public void setShowHowWorkDialog() {
        // Always stores false, and this class offers no way to set the flag back.
        preferences.edit().putBoolean(SHOW_HOW_WORK_DIALOG, false).apply();
    }

    /** False until the first folder-permission dialog of the Documents tab was shown. */
    public boolean getPremissionDialogFirstTime() {
        return preferences.getBoolean(PERMISSION_DIALOG_FIRST_TIME, false);
    }

    public void setPremissionDialogFirstTime(boolean shown) {
        preferences.edit().putBoolean(PERMISSION_DIALOG_FIRST_TIME, shown).apply();
    }

    /** The names of the SchemaTypes whose folder was granted. */
    public Set<String> hGetAllWhatsAppPermissons() {
        // A missing key yields a new empty set. The set that getStringSet returns is not to be
        // edited in place, so hSetWhatsAppPermission copies it.
        return preferences.getStringSet(WHATSAPP_PERMISSIONS, new HashSet<>());
    }

    public boolean hGetWhatsAppPermission(SchemaType type) {
        return hGetAllWhatsAppPermissons().contains(type.name());
    }

    public void hSetWhatsAppPermission(SchemaType type, boolean granted) {
        // Because it works on a copy, granting a type twice or revoking one never granted writes
        // back an unchanged set.
        Set<String> grantedTypes = new HashSet<>(hGetAllWhatsAppPermissons());
        if (granted) {
            grantedTypes.add(type.name());
        } else {
            grantedTypes.remove(type.name());
        }
        preferences.edit().putStringSet(WHATSAPP_PERMISSIONS, grantedTypes).apply();
    }

    /** The recover tabs in their saved order. */
    public List<ModelSettings> hGetPagerList() {
        // With no saved order, the default is all six titles in TAB_TITLES order. If the saved
        // string holds the video title and then the chats title, the list comes back as those two
        // rows in that order.
        String saved = preferences.getString(PAGER_LIST, String.join(",", TAB_TITLES));
        List<ModelSettings> list = new ArrayList<>();
        for (String title : saved.split(",")) {
            for (int i = 0; i < TAB_TITLES.length; i++) {
                // An unknown title is dropped and a repeated one appears twice; each row takes the
                // icon at the matching index.
                if (TAB_TITLES[i].equals(title)) {
                    list.add(new ModelSettings(TAB_ICONS[i], title, R.drawable.ic_drag));
                }
            }
        }
        return list;
    }

    public void hSavePagerList(List<ModelSettings> list) {
        List<String> titles = new ArrayList<>();
        for (ModelSettings settings : list) {
            titles.add(settings.getTitle());
        }
        // Only titles are kept and icons are looked up again on reading, so a title outside
        // TAB_TITLES saved here vanishes from the next hGetPagerList.
        preferences.edit().putString(PAGER_LIST, String.join(",", titles)).apply();
    }
}
