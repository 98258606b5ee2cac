/*
 * Serves three unrelated roles chosen by the constructor and recorded in variant, reusing the same
 * Object fields for different contents in each. The request form holds a URL, method, headers,
 * body and tags, parses a cache-control value from the headers on demand and keeps it in
 * cachedUrl, and prints itself through toString. The tint form fills the fields with arrays of
 * drawable resource IDs that getTintList searches to pick a ColorStateList, alongside static
 * helpers for button color lists, rating-bar layers and color-filter tinting. The database form
 * stores converters and adapters bound to this object. Instance methods cast fields to the types
 * of one form, so each needs an instance from the matching constructor.
 */
package app.achievement;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.R;
import androidx.appcompat.widget.q1_2;
import androidx.appcompat.widget.s2_2;
import androidx.appcompat.widget.s3_2;

import app.database.adapters.ClearTableStatement;
import app.database.adapters.EntityInsertAdapter;

import b0.k_2;

import com.briroren.retailerloyalty.database.AppDatabase;

import converter.AppConverter;

import d0.d_2;

import java.util.Map;

import kotlin.Pair;

import o.l_2;

import v8.i_2;
import v8.j0_2;
import v8.v_2;
import v8.x_2;

public final class HttpRequest {

    // 0: database access, 1: tint resource tables, 2: HTTP request
    public final int variant;

    /**
     * Starts null in the request form and later holds the parsed cache-control result; in the tint
     * form it holds an ID array, and in the database form the database.
     */
    public Object cachedUrl;

    /**
     * Request URL in the request form; in the tint form, the IDs tinted with colorControlNormal.
     */
    public final Object url;

    public final Object method;

    /**
     * Parsed by cacheControl and listed by toString in the request form.
     */
    public final Object headers;

    /**
     * Request body in the request form; in the tint form, the IDs given abc_tint_default.
     */
    public final Object tintKeys;

    /**
     * Request tags in the request form, printed by toString when nonempty; in the tint form, the
     * IDs given abc_tint_btn_checkable.
     */
    public final Object tags;

    /**
     * Request form: variant 2, with cachedUrl left null so that the first cacheControl call parses
     * the headers.
     */
    public HttpRequest(x_2 url, String method, v_2 headers, j0_2 body, Map tags) {
        variant = 2;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.tintKeys = body;
        this.tags = tags;
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false, and values {3, 7}
     * with value 7 return true on the second element.
     */
    public static boolean containsValue(int[] values, int value) {
        int[] array = values;
        int length = values.length;

        for (int index = 0; index < length; ++index) {
            if (array[index] == value) {
                return true;
            }
        }

        return false;
    }

    /**
     * ColorStateList uses the first entry whose state set matches, so the order of the states sets
     * their priority; the pressed and focused colors come from the same d_2.c call with the same
     * arguments, so they are equal.
     */
    public static ColorStateList createButtonColorStateList(Context context, int baseColor) {
        int[][] states = new int[4][];
        int colorControlHighlight = s3_2.c(context, R.attr.colorControlHighlight);
        int buttonColorDisabled = s3_2.b(context, R.attr.colorButtonNormal);
        states[0] = s3_2.b;
        states[1] = s3_2.d;
        int pressedColor = d_2.c(colorControlHighlight, baseColor);
        states[2] = s3_2.c;
        int focusedColor = d_2.c(colorControlHighlight, baseColor);
        states[3] = s3_2.f;
        int[] colors = {buttonColorDisabled, pressedColor, focusedColor, baseColor};
        return new ColorStateList(states, colors);
    }

    public static LayerDrawable createRatingDrawable(s2_2 drawableManager, Context context, int iconDrawableId) {
        // Although it is read from a dimension resource, iconPadding is the side length in pixels
        // of every star bitmap built below.
        int iconPadding = context.getResources().getDimensionPixelSize(iconDrawableId);
        Drawable iconDrawable = drawableManager.f(context, R.drawable.abc_star_black_48dp);
        Drawable halfIconDrawable = drawableManager.f(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable iconDrawableCopy;
        BitmapDrawable halfIconDrawableCopy;
        // A star already supplied as a bitmap of exactly that size is reused; otherwise it is
        // drawn into a new ARGB_8888 bitmap of that size, and in both cases the third layer gets
        // its own BitmapDrawable over the same bitmap.
        if (iconDrawable instanceof BitmapDrawable && iconDrawable.getIntrinsicWidth() == iconPadding && iconDrawable.getIntrinsicHeight() == iconPadding) {
            iconDrawableCopy = (BitmapDrawable) iconDrawable;
            halfIconDrawableCopy = new BitmapDrawable(iconDrawableCopy.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(iconPadding, iconPadding, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            iconDrawable.setBounds(0, 0, iconPadding, iconPadding);
            iconDrawable.draw(canvas);
            iconDrawableCopy = new BitmapDrawable(bitmap);
            halfIconDrawableCopy = new BitmapDrawable(bitmap);
        }

        // Repeating horizontally lets that layer show whole stars side by side across a bar wider
        // than one star.
        halfIconDrawableCopy.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable halfBitmapDrawable;
        if (halfIconDrawable instanceof BitmapDrawable && halfIconDrawable.getIntrinsicWidth() == iconPadding && halfIconDrawable.getIntrinsicHeight() == iconPadding) {
            halfBitmapDrawable = (BitmapDrawable) halfIconDrawable;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(iconPadding, iconPadding, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfIconDrawable.setBounds(0, 0, iconPadding, iconPadding);
            halfIconDrawable.draw(canvas);
            halfBitmapDrawable = new BitmapDrawable(bitmap);
        }

        // The three layers get the background, secondaryProgress and progress IDs in that order,
        // so a progress bar can find each layer by its ID.
        LayerDrawable ratingDrawable = new LayerDrawable(new Drawable[]{iconDrawableCopy, halfBitmapDrawable, halfIconDrawableCopy});
        ratingDrawable.setId(0, android.R.id.background);
        ratingDrawable.setId(1, android.R.id.secondaryProgress);
        ratingDrawable.setId(2, android.R.id.progress);
        return ratingDrawable;
    }

    public static void setTint(Drawable drawable, int tint, PorterDuff.Mode tintMode) {
        int[] stateSet = q1_2.a;
        // mutate comes first so the color filter does not spread to other drawables that share the
        // same constant state; a null tintMode falls back to x_2.b.
        drawable.mutate()
                .setColorFilter(androidx.appcompat.widget.x_2.c(tint,
                        tintMode == null ? androidx.appcompat.widget.x_2.b : tintMode));
    }

    // Parsed lazily from the headers and kept for later calls.
    public final i_2 cacheControl() {
        // Only a call that finds the cache null parses the headers through K0; later calls return
        // the stored object.
        i_2 result = (i_2) this.cachedUrl;
        if (result == null) {
            i_2 defaults = i_2.n;
            result = l8.v_2.K0((v_2) this.headers);
            this.cachedUrl = result;
        }
        return result;
    }

    public final ColorStateList getTintList(Context context, int resId) {
        int[][] states;
        // Specific drawable IDs are checked first, then the ID arrays, and anything unmatched
        // yields null.
        if (resId == R.drawable.abc_edit_text_material) {
            return k_2.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return k_2.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resId == R.drawable.abc_switch_thumb_material) {
            states = new int[3][];
            int[] colors = new int[3];
            int thumbAttr = R.attr.colorSwitchThumbNormal;
            ColorStateList thumbColor = s3_2.d(context, thumbAttr);
            // With a stateful thumb list, the disabled and default colors are taken from that
            // list; otherwise the disabled color comes from s3_2.b and the default from s3_2.c on
            // the same attribute, and both branches use colorControlActivated for the middle
            // state.
            if (thumbColor != null && thumbColor.isStateful()) {
                int[] disabledStateSet = s3_2.b;
                states[0] = disabledStateSet;
                colors[0] = thumbColor.getColorForState(disabledStateSet, 0);
                states[1] = s3_2.e_3;
                colors[1] = s3_2.c(context, R.attr.colorControlActivated);
                states[2] = s3_2.f;
                colors[2] = thumbColor.getDefaultColor();
                return new ColorStateList(states, colors);
            } else {
                states[0] = s3_2.b;
                colors[0] = s3_2.b(context, thumbAttr);
                states[1] = s3_2.e_3;
                colors[1] = s3_2.c(context, R.attr.colorControlActivated);
                states[2] = s3_2.f;
                colors[2] = s3_2.c(context, thumbAttr);
                return new ColorStateList(states, colors);
            }
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, s3_2.c(context, R.attr.colorButtonNormal));
        } else if (resId == R.drawable.abc_btn_borderless_material) {
            return createButtonColorStateList(context, 0);
        } else if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, s3_2.c(context, R.attr.colorAccent));
        } else if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            // The arrays are searched in the order url, tintKeys, tags, so an ID in more than one
            // array gets the first match.
            if (containsValue((int[]) this.url, resId)) {
                return s3_2.d(context, R.attr.colorControlNormal);
            } else if (containsValue((int[]) this.tintKeys, resId)) {
                return k_2.getColorStateList(context, R.color.abc_tint_default);
            } else if (containsValue((int[]) this.tags, resId)) {
                return k_2.getColorStateList(context, R.color.abc_tint_btn_checkable);
            } else {
                return resId == R.drawable.abc_seekbar_thumb_material ? k_2.getColorStateList(context, R.color.abc_tint_seek_thumb) : null;
            }
        } else {
            return k_2.getColorStateList(context, R.color.abc_tint_spinner);
        }
    }

    @Override
    public String toString() {
        // The database and tint forms fall back to Object's default text.
        if (variant != 2) {
            return super.toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("Request{method=");
            builder.append(this.method);
            builder.append(", url=");
            builder.append(this.url);
            v_2 headers = (v_2) this.headers;
            // The headers block is printed only when a.length / 2 is nonzero, so a length of 0 or
            // 1 skips it.
            if (headers.a.length / 2 != 0) {
                builder.append(", headers=[");
                l_2 headerIterator = (l_2) headers.iterator();
                int index = 0;
                while(true) {
                    if (headerIterator.hasNext()) {
                        Object element = headerIterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            l8.v_2.l1();
                            throw null;
                        }
                        Pair pair = (Pair) element;
                        String name = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        // A separator comes before every entry but the first, so two headers print
                        // as headers=[A:1, B:2].
                        if (index > 0) {
                            builder.append(", ");
                        }

                        builder.append(name);
                        builder.append(':');
                        builder.append(value);
                        index = next;
                        continue;
                    }

                    builder.append(']');
                    break;
                }
            }

            Map tags = (Map) this.tags;
            if (!tags.isEmpty()) {
                builder.append(", tags=");
                builder.append(tags);
            }

            // A full result looks like Request{method=GET, url=..., headers=[A:1], tags={...}},
            // with each optional part left out when empty.
            builder.append('}');
            String result = builder.toString();
            return result;
        }
    }

    /**
     * Database form: variant 0, with the database kept in cachedUrl and the insert and clear
     * adapters given this object, the database and 3.
     */
    public HttpRequest(AppDatabase database) {
        variant = 0;
        method = new AppConverter();
        headers = new AppConverter();
        tintKeys = new AppConverter();
        this.cachedUrl = database;
        url = new EntityInsertAdapter(this, database, 3);
        tags = new ClearTableStatement(this, database, 3);
    }

    /**
     * Tint form: variant 1, with each field an array of drawable IDs; getTintList reads only url,
     * tintKeys and tags.
     */
    public HttpRequest() {
        variant = 1;
        cachedUrl = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha,
                R.drawable.abc_ab_share_pack_mtrl_alpha};
        url = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        method = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha,
                R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material,
                R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl,
                R.drawable.abc_text_select_handle_right_mtrl};
        headers = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        tintKeys = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        tags = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim,
                R.drawable.abc_btn_radio_material_anim};
    }
}
