package app.text.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import k2.b_2;

import l2.e_2;

/**
 * Converts locale lists into platform locale types.
 */
public final class LocaleHelper {
    public final static LocaleHelper INSTANCE = new LocaleHelper();

    /**
     * Converts the given locale list to a platform LocaleSpan.
     */
    public final Object toLocaleSpan(final b_2 localeList) {
        final var entries = localeList;
        // The list is presized with f8.n_2.d0(entries, 10). Each entry contributes its field a, in
        // list order.
        final var locales = new ArrayList<Locale>(f8.n_2.d0(entries, 10));
        for (final Object entry : entries) {
            locales.add(((k2.a_2) entry).a);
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
    public final void setTextLocales(final e_2 targetTextView, final b_2 localeList) {
        final var entries = localeList;
        final var locales = new ArrayList<Locale>(f8.n_2.d0(entries, 10));
        for (final Object entry : entries) {
            locales.add(((k2.a_2) entry).a);
        }
        final var array = locales.toArray(new Locale[0]);
        final Locale[] localeArray = array;
        // Same conversion as toLocaleSpan. Entries must hold distinct, non-null locales.
        targetTextView.setTextLocales(new LocaleList(Arrays.copyOf(localeArray, localeArray.length)));
    }
}
