/*
 * Holds one promoted app's listing (name, icon URL, rating, publisher account, package name, short
 * link, description, category) plus four promo placement flags, and carries the actions taken on
 * it. Equality and hashing are keyed on packageName, falling back to shortUrl. Parceling writes
 * every field in a fixed order that the Parcel constructor reads back in the same order. The click
 * handlers launch a store page or short link through intents, then log an analytics event through
 * EventTracker, while isInstalled asks the PackageManager of the SplashTiming context.
 */
package com.quanefen.ads.model;

import analytics.EventTracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import ads.SplashTiming;

import links.ShortLinks;

import logging.AppLogger;

@Keep
public class PromoApp implements Parcelable {

    /**
     * Written to and read from the Parcel like the other fields.
     */
    private String documentId = "";
    private String name;
    private String iconUrl;
    private float rating;  // the rating of the app
    private String accountName;
    private String accountID;
    private String packageName;
    private String shortUrl;
    private String desc;
    private String category;
    private boolean startPromo;
    private boolean navPromo;
    private boolean cornerPromo;
    private boolean customPromo;

    /**
     * Leaves every field at its default: documentId is the empty string, the other strings are
     * null, rating is 0 and all four flags are false.
     */
    public PromoApp() {
        // Default constructor
    }

    /**
     * Equality follows packageName when either side has one, otherwise shortUrl. Two objects
     * with both keys null are equal only if they are the same instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromoApp that = (PromoApp) o;
        // If either side has a packageName, both must share it, so an object with a packageName
        // never equals one that has only a shortUrl.
        if (this.packageName != null || that.packageName != null) {
            return this.packageName != null && this.packageName.equals(that.packageName);
        } else if (this.shortUrl != null) {
            return this.shortUrl.equals(that.shortUrl);
        }
        return false;
    }

    /**
     * True when at least one of the two equality keys is set, that is, when equals and hashCode
     * compare by value instead of by identity.
     */
    public boolean hasAppLink() {
        return packageName != null || shortUrl != null;
    }

    @Override
    public int hashCode() {
        // Uses the same key order as equals, so objects equal by packageName or by shortUrl hash
        // alike; with both keys null the identity hash matches equals, which then holds only for
        // the same instance.
        if (packageName != null) {
            return packageName.hashCode();
        } else if (shortUrl != null) {
            return shortUrl.hashCode();
        }
        return super.hashCode();
    }

    public boolean isInstalled() {
        try {
            // Flags 0 asks for basic package info only; a NameNotFoundException is taken to mean
            // the package is absent.
            SplashTiming.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.d("App not installed");
            return false;
        }
    }

    public void onAccountClick() {

        String accountId = this.accountID;

        Context context = SplashTiming.instance;

        try {
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("market://search?q=pub:");
            queryBuilder.append(accountId);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(queryBuilder.toString()));
            // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to work from a non-Activity
            // context, such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            // No store app: the same search on the store's web site.
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("https://play.google.com/store/search?q=pub:");
            queryBuilder.append(accountId);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(queryBuilder.toString()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An ActivityNotFoundException from this second launch is not caught, so it reaches
            // the caller and the event below is not logged.
            context.startActivity(intent);
        }

        Bundle bundle = new Bundle();
        bundle.putString("ACCOUNT_NAME", this.accountName);
        // CLICK_SOURCE records the package of the host app, not of the promoted one.
        bundle.putString("CLICK_SOURCE", SplashTiming.instance.getPackageName());

        EventTracker.tracker.logEvent("ACCOUNT_CLICK", bundle);

    }

    public void onClick(Context context) {

        try {
            ShortLinks.open(context, this.shortUrl);
        } catch (Exception e) {
            String appPackageName = this.packageName;
            try {
                // This local shadows the field: it is the host app's package, while appPackageName
                // holds the promoted app's.
                String packageName = context.getPackageName();
                StringBuilder queryBuilder = new StringBuilder();
                queryBuilder.append("http://play.google.com/store/apps/details?id=");
                queryBuilder.append(appPackageName);
                // The referrer is percent-encoded, so for target com.example.game from host
                // com.example.host the URL ends
                // details?id=com.example.game&referrer=utm_source%3Dinternalmarketing%26utm_medium%3Dcom.example.host,
                // which decodes to utm_source=internalmarketing&utm_medium=com.example.host.
                queryBuilder.append("&referrer=utm_source%3Dinternalmarketing%26utm_medium%3D");
                queryBuilder.append(packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(queryBuilder.toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                StringBuilder queryBuilder = new StringBuilder();
                queryBuilder.append("market://details?id=");
                queryBuilder.append(appPackageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(queryBuilder.toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("referee", this.packageName);

        EventTracker.tracker.logEvent("internal_referring", bundle);

    }

    @Override
    public String toString() {
        return "PromoApp{" +
                "documentId='" + documentId + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", rating=" + rating +
                ", accountName='" + accountName + '\'' +
                ", accountID='" + accountID + '\'' +
                ", packageName='" + packageName + '\'' +
                ", shortUrl='" + shortUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", category='" + category + '\'' +
                ", startPromo=" + startPromo +
                ", navPromo=" + navPromo +
                ", cornerPromo=" + cornerPromo +
                ", customPromo=" + customPromo +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: every field must be read back
        // in exactly this order, or each later field gets another one's bytes.
        dest.writeString(this.documentId);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeFloat(this.rating);
        dest.writeString(this.accountName);
        dest.writeString(this.accountID);
        dest.writeString(this.packageName);
        dest.writeString(this.shortUrl);
        dest.writeString(this.desc);
        dest.writeString(this.category);
        // Each flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.startPromo ? 1 : 0));
        dest.writeByte((byte) (this.navPromo ? 1 : 0));
        dest.writeByte((byte) (this.cornerPromo ? 1 : 0));
        dest.writeByte((byte) (this.customPromo ? 1 : 0));
    }

    public PromoApp(Parcel in) {
        // documentId takes whatever was written, so a null written on the other side replaces the
        // empty-string default.
        this.documentId = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.rating = in.readFloat();
        this.accountName = in.readString();
        this.accountID = in.readString();
        this.packageName = in.readString();
        this.shortUrl = in.readString();
        this.desc = in.readString();
        this.category = in.readString();
        this.startPromo = in.readByte() != 0;
        this.navPromo = in.readByte() != 0;
        this.cornerPromo = in.readByte() != 0;
        this.customPromo = in.readByte() != 0;
    }

    @Keep
    public static final Creator<PromoApp> CREATOR = new Creator<PromoApp>() {
        @Override
        public PromoApp createFromParcel(Parcel source) {
            return new PromoApp(source);
        }

        @Override
        public PromoApp[] newArray(int size) {
            return new PromoApp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public float getRating() {
        return rating;
    }

    public String getRatingAsTextWithStar() {
        // A rating of 4.5f gives "4.5 ★" and 4f gives "4.0 ★", since float concatenation prints 4f
        // as 4.0.
        return this.rating + " \u2605";
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public boolean isCornerPromo() {
        return cornerPromo;
    }

    public boolean isCustomPromo() {
        return customPromo;
    }

    public boolean isNavPromo() {
        return navPromo;
    }

    /**
     * Negation of isInstalled.
     */
    public boolean isNotInstalled() {
        return !isInstalled();
    }

    public boolean isStartPromo() {
        return startPromo;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCornerPromo(boolean cornerPromo) {
        this.cornerPromo = cornerPromo;
    }

    public void setCustomPromo(boolean customPromo) {
        this.customPromo = customPromo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavPromo(boolean navPromo) {
        this.navPromo = navPromo;
    }

    /**
     * packageName is the primary equality and hash key, so changing it while the object sits in a
     * HashSet or as a HashMap key leaves it filed under the old hash.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setStartPromo(boolean startPromo) {
        this.startPromo = startPromo;
    }
}
