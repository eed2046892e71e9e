/*
 * Fakes the device's media content provider for Robolectric tests. install() fills one static list
 * of image files and registers the provider under the authority "media". Both query overloads turn
 * their paging arguments into one "count offset from" text, and rows() parses that text to slice
 * the list. value() fills each row's columns from the file at that position, with id = position +
 * 1, and openFile() maps that id back to the same file. The list is static and shared by every
 * instance, so install must run before the code under test queries, and a later install replaces
 * the earlier pictures.
 */
package com.bradevel.chuangzuoxiu;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A device's MediaStore (authority "media") holding the given pictures, one album: answers the
 * picture selector's queries with the columns it reads, honouring the page ("N offset M") it asks
 * for, and opens a picture's content Uri (id = its place in the list + 1).
 */
public class DevicePictures extends ContentProvider {
    /**
     * Index i of this list is served as id i + 1, both by rows() and by openFile().
     */
    private static final List<File> pictures = new ArrayList<>();

    /** Registers the provider for this test's application with these image files (PNG or JPEG). */
    static void install(File... files) {
        // Cleared first so that files from an earlier install do not show up among this install's
        // rows.
        pictures.clear();
        pictures.addAll(List.of(files));
        Robolectric.buildContentProvider(DevicePictures.class).create("media");
    }

    /** A camera-like JPEG (the selector skips pictures under 1 KB), width x height, of varied colours. */
    static File photo(String name, int width, int height) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Seeding the random colours from the name's hash gives the same picture for the same
        // name, and per-pixel noise keeps the JPEG large after compression.
        java.util.Random random = new java.util.Random(name.hashCode());
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, random.nextInt(0x1000000));
        // A fresh temporary directory per call keeps two photos with the same name from
        // overwriting each other.
        File f = new File(java.nio.file.Files.createTempDirectory("DCIM").toFile(), name);
        javax.imageio.ImageIO.write(image, "jpg", f);
        return f;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A raw SQL limit string is used as it is; otherwise the numeric limit and offset are
        // joined into the same form, e.g. limit 20 with offset 40 gives "20 offset 40", and offset
        // defaults to 0; null args means the whole list.
        String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args != null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT) + " offset " + args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        return rows(uri, projection, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Paging appended to the sort order is cut out, e.g. "date_added DESC limit 20 offset 40"
        // gives "20 offset 40"; a null sortOrder becomes the text "null", which does not match, so
        // every picture is returned.
        Matcher m = Pattern.compile("limit\\s+(\\d+\\s+offset\\s+\\d+)").matcher(String.valueOf(sortOrder));
        return rows(uri, projection, m.find() ? m.group(1) : null);
    }

    private Cursor rows(Uri uri, String[] projection, String limit) {
        int from = 0, count = pictures.size();
        // The offset part is optional: "5" gives rows 0 to 4, and "5 offset 10" gives rows 10 to
        // 14.
        Matcher m = Pattern.compile("(\\d+)(?:\\s*offset\\s*(\\d+))?").matcher(String.valueOf(limit));
        if (limit != null && m.find()) {
            count = Integer.parseInt(m.group(1));
            from = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
        }
        String[] columns = new String[projection.length];
        // Reduces "expression AS alias" to the alias, e.g. "COUNT(*) AS count" becomes "count", so
        // that value() can match it by name.
        for (int i = 0; i < columns.length; i++) columns[i] = projection[i].replaceAll("(?i).*\\bAS\\s+", "");
        MatrixCursor cursor = new MatrixCursor(columns);
        // The bound is clamped to the list size, so an offset past the end gives an empty cursor
        // rather than an exception.
        for (int i = from; i < Math.min(pictures.size(), from + count); i++) {
            File f = pictures.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) row[c] = value(columns[c], i + 1, f);
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, long id, File f) {
        switch (column) {
            case "_id": return id;
            case "_data": return f.getAbsolutePath();
            case "mime_type": return f.getName().endsWith(".png") ? "image/png" : "image/jpeg";
            // Every picture reports 300 by 300, whatever the file's real size.
            case "width": case "height": return 300;
            case "_size": return f.length();
            case "bucket_id": return 1L;
            case "bucket_display_name": return "Camera";
            case "_display_name": return f.getName();
            // Converts the file's millisecond timestamp to seconds.
            case "date_added": return f.lastModified() / 1000;
            // Every row carries the total number of pictures, because all of them sit in the one
            // album.
            case "count": return pictures.size();
            // Any other column reads as 0 instead of failing the query.
            default: return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The last path segment is the id from rows(), so id 1 opens the first file; a non-numeric
        // segment makes parseInt throw.
        int i = Integer.parseInt(uri.getLastPathSegment()) - 1;
        if (i < 0 || i >= pictures.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(pictures.get(i), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
