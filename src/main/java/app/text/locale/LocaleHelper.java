package app.text.locale;

import android.os.LocaleList;
import android.text.TextPaint;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

/**
 * Converts locale lists into platform locale types.
 */
public final class LocaleHelper {
    public final static LocaleHelper INSTANCE = new LocaleHelper();

    /**
     * Converts the given locale list to a platform LocaleSpan.
     */
    public final Object toLocaleSpan(final androidx.compose.ui.text.intl.LocaleList localeList) {
        final var entries = localeList;
        // The list is presized with collectionSizeOrDefault(entries, 10). Each entry contributes its
        // platform locale, in list order.
        final var locales = new ArrayList<Locale>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (final Object entry : entries) {
            locales.add(((androidx.compose.ui.text.intl.Locale) entry).getPlatformLocale());
        }
        final var array = locales.toArray(new Locale[0]);
        final Locale[] localeArray = array;
        // LocaleList keeps the given order, so the first entry stays the primary locale. It
        // rejects null or repeated locales.
        return new LocaleSpan(new LocaleList(Arrays.copyOf(localeArray, localeArray.length)));
    }

    /**
     * Sets the text locales of targetTextView from localeList.
     */
    public final void setTextLocales(final TextPaint targetTextView, final androidx.compose.ui.text.intl.LocaleList localeList) {
        final var entries = localeList;
        final var locales = new ArrayList<Locale>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (final Object entry : entries) {
            locales.add(((androidx.compose.ui.text.intl.Locale) entry).getPlatformLocale());
        }
        final var array = locales.toArray(new Locale[0]);
        final Locale[] localeArray = array;
        // Same conversion as toLocaleSpan. Entries must hold distinct, non-null locales.
        targetTextView.setTextLocales(new LocaleList(Arrays.copyOf(localeArray, localeArray.length)));
    }
}
