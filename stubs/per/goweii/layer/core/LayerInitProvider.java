// Stand-in for the Layer library's start-up provider (per.goweii.layer), which is not served: it tracks the activities for toast layers.
package per.goweii.layer.core;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.activity.tracker.ActivityStack;

public class LayerInitProvider extends ContentProvider {

    @NonNull
    public static Activity requireActivity() {
        return ActivityStack.getInstance().requireTopActivity();
    }

    /**
     * Runs before the application's onCreate, so the stack sees every activity.
     */
    @Override
    public boolean onCreate() {
        ActivityStack.instance = new ActivityStack((Application) getContext().getApplicationContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
