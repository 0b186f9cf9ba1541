/*
 * Holds one publicly assignable Cursor reference and nothing else.
 */
package app.util;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
