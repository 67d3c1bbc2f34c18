/*
 * Builds a square name logo from per-letter images and hands it to a preview screen. When the done
 * button is pressed, the typed name is trimmed and lowercased, each letter is looked up as a
 * drawable named after the letter and the fragment's style index, and the decoded images are
 * joined left to right by the composeRow method for that count, reached through the matching join
 * wrapper. The row is then padded to a white square by toSquare and scaled to 1000 by 1000 by
 * scaleBitmap. showPreview then has saveToFile write it as a JPEG into app-private storage and
 * starts PreviewActivity with the typed name. onCreateView must run first, since it sets the
 * context, style and views that every later step reads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import braberex.TextLogoCreater_3D.R;
import braberex.TextLogoCreater_3D.activity.PreviewActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * One instance serves one letter style. Most of its state sits in public fields that onCreateView
 * fills and that the click listener, showPreview and saveToFile read later.
 */
public class PageFragment extends Fragment {

    /**
     * Number appended to each letter to pick its drawable, so style 3 turns the letter k into the
     * resource name k3. It comes from argument key p, and Bundle.getInt gives 0 when that key is
     * absent.
     */
    public int styleIndex;
    /**
     * Inflated layout root, kept in a field as well as returned, and the source of the context
     * field.
     */
    public View rootView;
    /**
     * Button whose click runs the whole pipeline from typed name to preview.
     */
    public ImageView doneButton;
    /**
     * Read on each click to pick letters, and read again by showPreview for the name extra.
     */
    public EditText nameEdit;
    /**
     * Taken from the inflated view, so it is null until onCreateView runs. Dialogs, toasts,
     * resource lookups and the file write in this class all go through it.
     */
    public Context context;
    /**
     * Holds the last logo passed to rememberBitmap and keeps it after the preview has been
     * started.
     */
    public Bitmap logoBitmap;

    /**
     * Replaces the previous reference. The bitmap is stored as given, not copied.
     */
    public void rememberBitmap(Bitmap bitmap) {
        logoBitmap = bitmap;
    }

    /**
     * Pads a bitmap to a square whose side is its longer edge and centres the original on white.
     * Example: a 600 by 250 row gives a 600 by 600 square with the row drawn at x 0, y 175. The
     * original is drawn over the white fill, so any transparent pixels in it come out white. This
     * matters because the result is later saved as JPEG, which stores no alpha.
     */
    public static Bitmap toSquare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // On a tie the width is kept, so a square input comes back the same size with zero
        // padding.
        int newSize = width > height ? width : height;
        Bitmap paddedBitmap = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_8888);
        Canvas paddedCanvas = new Canvas(paddedBitmap);
        // The white fill covers the whole square before the row is drawn, so the padding bands end
        // up white rather than transparent.
        paddedCanvas.drawColor(Color.WHITE);
        // Integer division puts any odd extra pixel on the far side. Example: a 250 high row in a
        // 601 square gets 175 pixels above and 176 below.
        int padLeft = (newSize - width) / 2;
        int padTop = (newSize - height) / 2;
        // A null paint draws the pixels unchanged, and letter pixels with alpha blend onto the
        // white fill beneath them.
        paddedCanvas.drawBitmap(bitmap, padLeft, padTop, null);
        return paddedBitmap;
    }

    /**
     * Gives the same output as toSquare. The click listener calls toSquare directly.
     */
    public static Bitmap padToSquare(Bitmap bitmap) {
        return toSquare(bitmap);
    }

    /**
     * The join methods are static forwarders: each passes its bitmaps unchanged to the composeRow
     * method with the same count, on the given fragment. Argument order is therefore the
     * left-to-right order of the letters in the image.
     */
    public static Bitmap joinTwo(PageFragment pageFragment, Bitmap a, Bitmap b) {
        return pageFragment.composeRow2(a, b);
    }

    public static Bitmap joinThree(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c) {
        return pageFragment.composeRow3(a, b, c);
    }

    public static Bitmap joinFour(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c, Bitmap d) {
        return pageFragment.composeRow4(a, b, c, d);
    }

    public static Bitmap joinFive(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e) {
        return pageFragment.composeRow5(a, b, c, d, e);
    }

    public static Bitmap joinSix(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f) {
        return pageFragment.composeRow6(a, b, c, d, e, f);
    }

    public static Bitmap joinSeven(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g) {
        return pageFragment.composeRow7(a, b, c, d, e, f, g);
    }

    public static Bitmap joinEight(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g, Bitmap h) {
        return pageFragment.composeRow8(a, b, c, d, e, f, g, h);
    }

    public static Bitmap joinNine(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g, Bitmap h, Bitmap j) {
        return pageFragment.composeRow9(a, b, c, d, e, f, g, h, j);
    }

    /**
     * The ten-argument form is the largest. Longer names never reach a join method and get the
     * error3 toast instead.
     */
    public static Bitmap joinTen(PageFragment pageFragment, Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g, Bitmap h, Bitmap j, Bitmap k) {
        return pageFragment.composeRow10(a, b, c, d, e, f, g, h, j, k);
    }

    /**
     * Lays two bitmaps side by side. The width is the sum of both widths and the height is the
     * taller of the two. The second image starts where the first ends. Pixels no image covers
     * stay transparent, and toSquare later turns them white.
     */
    public final Bitmap composeRow2(Bitmap a, Bitmap b) {
        // Example: a 200 by 300 letter and a 150 by 320 letter give a 350 by 320 bitmap with the
        // second image at x 200. Both are drawn at y 0, so the shorter letter leaves a 20 pixel
        // transparent strip below it.
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth(), a.getHeight() > b.getHeight() ? a.getHeight() : b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        // Every letter is drawn at y 0, so letters line up along the top edge, not the bottom.
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * The height of the tallest bitmap, so that no letter is clipped at the bottom of its row.
     */
    public static int tallest(Bitmap... bitmaps) {
        // Starting at 0 means an empty call returns 0, and any call with bitmaps returns at least
        // the height of each of them.
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            height = bitmap.getHeight() > height ? bitmap.getHeight() : height;
        }
        return height;
    }

    /**
     * Every image after the first starts where the one before it ends, and the height is that of
     * the tallest letter. Example: letters 200, 150 and 250 wide give a 600 wide row with x
     * offsets 0, 200 and 350.
     */
    public final Bitmap composeRow3(Bitmap a, Bitmap b, Bitmap c) {
        // Width is the plain sum of the letter widths, with no spacing added between letters.
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth(), tallest(a, b, c), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        // The x offset of c is the running total of the widths of a and b, which keeps
        // neighbouring letters touching without overlap.
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * The same rules hold for composeRow4 to composeRow10: image n starts at the summed widths of
     * the images before it. Example: ten 120 by 300 letters give 1200 by 300, with the last letter
     * at x 1080.
     */
    public final Bitmap composeRow4(Bitmap a, Bitmap b, Bitmap c, Bitmap d) {
        // Example: widths 100, 120, 90 and 110 give a 420 wide bitmap, with d placed at x 310.
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth(), tallest(a, b, c, d), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        canvas.drawBitmap(d, a.getWidth() + b.getWidth() + c.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * Example: five letters 100 wide each give a 500 wide row with offsets 0, 100, 200, 300 and
     * 400.
     */
    public final Bitmap composeRow5(Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e) {
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth(), tallest(a, b, c, d, e), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        canvas.drawBitmap(d, a.getWidth() + b.getWidth() + c.getWidth(), 0f, null);
        canvas.drawBitmap(e, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * Example: six letters 80 wide, one 260 high and five 240 high, give 480 by 260. Each of the
     * five shorter letters leaves 20 transparent pixels at the bottom of its column.
     */
    public final Bitmap composeRow6(Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f) {
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth(), tallest(a, b, c, d, e, f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        canvas.drawBitmap(d, a.getWidth() + b.getWidth() + c.getWidth(), 0f, null);
        canvas.drawBitmap(e, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth(), 0f, null);
        canvas.drawBitmap(f, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * Example: seven 150 wide letters give a 1050 wide row, so toSquare makes a 1050 square and
     * scaleBitmap shrinks it by 1000 / 1050, about 0.95.
     */
    public final Bitmap composeRow7(Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g) {
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth(), tallest(a, b, c, d, e, f, g), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        canvas.drawBitmap(d, a.getWidth() + b.getWidth() + c.getWidth(), 0f, null);
        canvas.drawBitmap(e, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth(), 0f, null);
        canvas.drawBitmap(f, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth(), 0f, null);
        canvas.drawBitmap(g, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * Example: eight 130 by 300 letters give 1040 by 300, with g starting at x 780 and h at x 910.
     */
    public final Bitmap composeRow8(Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g, Bitmap h) {
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth() + h.getWidth(), tallest(a, b, c, d, e, f, g, h), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        canvas.drawBitmap(d, a.getWidth() + b.getWidth() + c.getWidth(), 0f, null);
        canvas.drawBitmap(e, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth(), 0f, null);
        canvas.drawBitmap(f, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth(), 0f, null);
        canvas.drawBitmap(g, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth(), 0f, null);
        canvas.drawBitmap(h, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * Example: nine 110 wide letters give a 990 wide row whose last letter, j, starts at x 880.
     */
    public final Bitmap composeRow9(Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g, Bitmap h, Bitmap j) {
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth() + h.getWidth() + j.getWidth(), tallest(a, b, c, d, e, f, g, h, j), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        canvas.drawBitmap(d, a.getWidth() + b.getWidth() + c.getWidth(), 0f, null);
        canvas.drawBitmap(e, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth(), 0f, null);
        canvas.drawBitmap(f, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth(), 0f, null);
        canvas.drawBitmap(g, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth(), 0f, null);
        canvas.drawBitmap(h, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth(), 0f, null);
        canvas.drawBitmap(j, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth() + h.getWidth(), 0f, null);
        return resultBitmap;
    }

    /**
     * Argument k is the tenth letter, and its x offset adds the widths of all nine letters before
     * it.
     */
    public final Bitmap composeRow10(Bitmap a, Bitmap b, Bitmap c, Bitmap d, Bitmap e, Bitmap f, Bitmap g, Bitmap h, Bitmap j, Bitmap k) {
        Bitmap resultBitmap = Bitmap.createBitmap(a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth() + h.getWidth() + j.getWidth() + k.getWidth(), tallest(a, b, c, d, e, f, g, h, j, k), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(a, 0f, 0f, null);
        canvas.drawBitmap(b, a.getWidth(), 0f, null);
        canvas.drawBitmap(c, a.getWidth() + b.getWidth(), 0f, null);
        canvas.drawBitmap(d, a.getWidth() + b.getWidth() + c.getWidth(), 0f, null);
        canvas.drawBitmap(e, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth(), 0f, null);
        canvas.drawBitmap(f, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth(), 0f, null);
        canvas.drawBitmap(g, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth(), 0f, null);
        canvas.drawBitmap(h, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth(), 0f, null);
        canvas.drawBitmap(j, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth() + h.getWidth(), 0f, null);
        canvas.drawBitmap(k, a.getWidth() + b.getWidth() + c.getWidth() + d.getWidth() + e.getWidth() + f.getWidth() + g.getWidth() + h.getWidth() + j.getWidth(), 0f, null);
        return resultBitmap;
    }


    /**
     * Resizes bm to exactly newWidth by newHeight by drawing it through a scale matrix, so a
     * target with a different aspect ratio would stretch it. Every call here passes a square made
     * by toSquare with a square target, so the letters keep their proportions.
     */
    public static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        Bitmap resizedBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        // Example: a 600 square going to 1000 gets both factors 1000 / 600, about 1.667. A 1200
        // square gets 0.833 and shrinks.
        float scaleX = newWidth / (float) bm.getWidth();
        float scaleY = newHeight / (float) bm.getHeight();
        float pivotX = 0;
        float pivotY = 0;

        Matrix scaleMatrix = new Matrix();
        // A pivot at the origin keeps the scaled image anchored at the top left, so drawing at 0,
        // 0 fills the new bitmap exactly.
        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

        Canvas canvas = new Canvas(resizedBitmap);
        // The matrix is set on the canvas, so the plain draw at 0, 0 below is scaled along with
        // it.
        canvas.setMatrix(scaleMatrix);
        // FILTER_BITMAP_FLAG turns on bilinear filtering, which smooths letter edges when they are
        // enlarged or shrunk.
        canvas.drawBitmap(bm, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        return resizedBitmap;
    }

    /**
     * Shows a loading dialog for two seconds, writes the logo to the private file, then starts
     * PreviewActivity, or shows error_save if the write failed. The parameter hides the logoBitmap
     * field, so the field is not read here.
     */
    public void showPreview(Bitmap logoBitmap) {
        // The dialog only marks a fixed delay. It is shown before the save and removed by a
        // delayed callback, whether or not the save works.
        final ProgressDialog ringProgressDialog = new ProgressDialog(context);
        ringProgressDialog.setMessage(context.getResources().getString(R.string.loading));
        ringProgressDialog.setTitle(context.getResources().getString(R.string.wait));
        ringProgressDialog.show();
        Handler handler = new Handler();
        // The Handler is created on the thread running the click, the main thread. The cancel
        // therefore runs there 2000 ms later, after startActivity has already been called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ringProgressDialog.cancel();
            }
        }, 2000);
        // The intent is built before the save but is started only if the save returned a file
        // name.
        Intent i = new Intent(getActivity(), PreviewActivity.class);
        // saveToFile runs on the calling thread, so JPEG encoding and the file write finish before
        // the launch is decided.
        if (saveToFile(logoBitmap) == null) {
            // A null name means something in the encode or write threw. The toast replaces the
            // launch, and no preview opens.
            Toast.makeText(context, R.string.error_save, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the text is put in the intent, read again from the box at this moment. It is the
        // raw entry, not the trimmed, lowercased string used to pick the letters.
        i.putExtra("name", nameEdit.getText().toString());
        startActivity(i);
    }

    /**
     * Encodes finalBitmap as a quality 100 JPEG and writes it to the app-private file myImage.
     * MODE_PRIVATE without append truncates, so any earlier content is replaced. Returns the file
     * name on success and null if anything in the try throws, such as a null bitmap or a null
     * context.
     */
    public String saveToFile(Bitmap finalBitmap) {
        String file = null;
        try {
            // The image is encoded into memory before the file is opened, so an exception during
            // encoding never touches the file.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG stores no alpha, which is why the logo is first flattened onto white by
            // toSquare.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            String fileName = "myImage";
            // try-with-resources closes the stream even when write throws, and the exception still
            // reaches the outer catch.
            try (FileOutputStream output = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                output.write(stream.toByteArray());
            }
            // Set only after the write and the close have both completed, so a non-null return
            // means the whole byte array was written.
            file = fileName;
        } catch (Exception e) {
            // Errors are only printed, so callers see nothing but the null return.
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Inflates the layout, captures the context and style, and wires the done button. getArguments
     * must be non-null here, or the getInt call throws.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.main_fragment_layout, container, false);
        context = rootView.getContext();
        // Key p fixes the style for this fragment's lifetime, and a missing key yields style 0.
        styleIndex = getArguments().getInt("p");
        doneButton = rootView.findViewById(R.id.done_btn);
        nameEdit = rootView.findViewById(R.id.name_et);
        nameEdit.getText().toString().trim().toLowerCase();

        // A local class, so it can read the fragment's fields and call its methods directly. One
        // instance is attached per onCreateView.
        class DoneClickListener implements View.OnClickListener {

            // Each letter is drawn from a drawable named <letter><styleIndex>
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Trimming before the check lets leading and trailing spaces pass, and lowercasing
                // matches the drawable names. Example: " Sam " becomes "sam", three letters.
                String nameString = nameEdit.getText().toString().trim().toLowerCase();
                // Only ASCII letters pass, and at least one is needed. Digits, inner spaces or
                // accented letters go to error4, so "jo ann" is rejected for its space.
                if (nameString.matches("[a-zA-Z]+")) {
                    // Length picks the branch: one letter shows error2, two to ten letters build a
                    // logo, and anything longer falls out of the switch to error3.
                    switch (nameString.length()) {
                        case 0:
                            Toast.makeText(context, R.string.error1, Toast.LENGTH_SHORT).show();
                            return;
                        case 1:
                            Toast.makeText(context, context.getResources().getString(R.string.error2), Toast.LENGTH_SHORT).show();
                            return;
                        // Two-letter path, the steps the longer branches also follow: look up each
                        // letter, decode it, join the row, square it, scale to 1000 and preview.
                        case 2:
                            // Each letter becomes a one-character string so it can be joined with
                            // the style number to form a resource name.
                            String ch1 = Character.toString(nameString.charAt(0));
                            String ch2 = Character.toString(nameString.charAt(1));

                            // getIdentifier searches the app's own package for a drawable with
                            // this exact name, for example b0 for the letter b in style 0.
                            int rid1 = context.getResources().getIdentifier(ch1 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid2 = context.getResources().getIdentifier(ch2 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            // The decoded pixel width of each letter becomes its width in the row,
                            // so wider glyphs take more room.
                            Bitmap bm1 = BitmapFactory.decodeResource(context.getResources(), rid1);
                            Bitmap bm2 = BitmapFactory.decodeResource(context.getResources(), rid2);

                            Bitmap resultBitmap = joinTwo(PageFragment.this, bm1, bm2);

                            // Squaring before scaling keeps the fixed 1000 by 1000 target from
                            // stretching the letters.
                            Bitmap squaredMiniLogo = toSquare(resultBitmap);
                            // The output is 1000 by 1000 whatever the name length, so a ten-letter
                            // row is shrunk more than a two-letter one.
                            Bitmap squaredLogo = scaleBitmap(squaredMiniLogo, 1000, 1000);

                            // showPreview runs before rememberBitmap, so the field changes only
                            // after the save and launch have been tried.
                            showPreview(squaredLogo);

                            rememberBitmap(squaredLogo);

                            return;
                        // From three letters on, the ridN and bmN names do not follow letter
                        // positions. The arguments passed to each join method are reordered, so
                        // the letters still come out in typed order.
                        case 3:
                            String ch3 = Character.toString(nameString.charAt(0));
                            String ch4 = Character.toString(nameString.charAt(1));
                            String ch5 = Character.toString(nameString.charAt(2));

                            int rid3 = context.getResources().getIdentifier(ch3 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            // rid4 holds the third letter and rid5 the second. joinThree below
                            // takes bm3, bm5, bm4, which gives first, second, third.
                            int rid4 = context.getResources().getIdentifier(ch5 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid5 = context.getResources().getIdentifier(ch4 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm3 = BitmapFactory.decodeResource(context.getResources(), rid3);
                            Bitmap bm4 = BitmapFactory.decodeResource(context.getResources(), rid4);
                            Bitmap bm5 = BitmapFactory.decodeResource(context.getResources(), rid5);

                            Bitmap resultBitmap0 = joinThree(PageFragment.this, bm3, bm5, bm4);
                            Bitmap squaredMiniLogo1 = toSquare(resultBitmap0);
                            Bitmap squaredLogo1 = scaleBitmap(squaredMiniLogo1, 1000, 1000);

                            showPreview(squaredLogo1);

                            rememberBitmap(squaredLogo1);

                            return;
                        // Here rid71 holds the fourth letter and rid91 the second, so joinFour
                        // gets bm61, bm91, bm81, bm71 to restore positions 0 to 3.
                        case 4:
                            String ch6 = Character.toString(nameString.charAt(0));
                            String ch7 = Character.toString(nameString.charAt(1));
                            String ch8 = Character.toString(nameString.charAt(2));
                            String ch9 = Character.toString(nameString.charAt(3));

                            int rid61 = context.getResources().getIdentifier(ch6 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid71 = context.getResources().getIdentifier(ch9 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid81 = context.getResources().getIdentifier(ch8 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid91 = context.getResources().getIdentifier(ch7 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm61 = BitmapFactory.decodeResource(context.getResources(), rid61);
                            Bitmap bm71 = BitmapFactory.decodeResource(context.getResources(), rid71);
                            Bitmap bm81 = BitmapFactory.decodeResource(context.getResources(), rid81);
                            Bitmap bm91 = BitmapFactory.decodeResource(context.getResources(), rid91);

                            Bitmap resultBitmap1 = joinFour(PageFragment.this, bm61, bm91, bm81, bm71);

                            // Squaring and scaling are nested in one call here, with the same
                            // result as the two-step form in the other branches.
                            Bitmap squaredLogo11 = scaleBitmap(toSquare(resultBitmap1), 1000, 1000);

                            showPreview(squaredLogo11);

                            return;
                        case 5:
                            String ch11 = Character.toString(nameString.charAt(0));
                            String ch12 = Character.toString(nameString.charAt(1));
                            String ch13 = Character.toString(nameString.charAt(2));
                            String ch14 = Character.toString(nameString.charAt(3));
                            String ch15 = Character.toString(nameString.charAt(4));

                            int rid11 = context.getResources().getIdentifier(ch11 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid12 = context.getResources().getIdentifier(ch14 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid13 = context.getResources().getIdentifier(ch13 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid14 = context.getResources().getIdentifier(ch15 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid15 = context.getResources().getIdentifier(ch12 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm11 = BitmapFactory.decodeResource(context.getResources(), rid11);
                            Bitmap bm12 = BitmapFactory.decodeResource(context.getResources(), rid12);
                            Bitmap bm13 = BitmapFactory.decodeResource(context.getResources(), rid13);
                            Bitmap bm14 = BitmapFactory.decodeResource(context.getResources(), rid14);
                            Bitmap bm15 = BitmapFactory.decodeResource(context.getResources(), rid15);

                            // bm15 is the second letter, bm12 the fourth and bm14 the fifth, so
                            // the argument order bm11, bm15, bm13, bm12, bm14 gives positions 0 to
                            // 4.
                            Bitmap resultBitmap2 = joinFive(PageFragment.this, bm11, bm15, bm13, bm12, bm14);

                            Bitmap squaredMiniLogo2 = toSquare(resultBitmap2);
                            Bitmap squaredLogo2 = scaleBitmap(squaredMiniLogo2, 1000, 1000);

                            showPreview(squaredLogo2);

                            rememberBitmap(squaredLogo2);

                            return;
                        case 6:
                            String ch16 = Character.toString(nameString.charAt(0));
                            String ch17 = Character.toString(nameString.charAt(1));
                            String ch18 = Character.toString(nameString.charAt(2));
                            String ch19 = Character.toString(nameString.charAt(3));
                            String ch20 = Character.toString(nameString.charAt(4));
                            String ch21 = Character.toString(nameString.charAt(5));

                            int rid16 = context.getResources().getIdentifier(ch16 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid17 = context.getResources().getIdentifier(ch19 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid18 = context.getResources().getIdentifier(ch18 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid19 = context.getResources().getIdentifier(ch20 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid20 = context.getResources().getIdentifier(ch21 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid21 = context.getResources().getIdentifier(ch17 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm16 = BitmapFactory.decodeResource(context.getResources(), rid16);
                            Bitmap bm17 = BitmapFactory.decodeResource(context.getResources(), rid17);
                            Bitmap bm18 = BitmapFactory.decodeResource(context.getResources(), rid18);
                            Bitmap bm19 = BitmapFactory.decodeResource(context.getResources(), rid19);
                            Bitmap bm20 = BitmapFactory.decodeResource(context.getResources(), rid20);
                            Bitmap bm21 = BitmapFactory.decodeResource(context.getResources(), rid21);

                            // bm21 holds the second letter and bm17 the fourth. With that swap,
                            // the six arguments run in typed order.
                            Bitmap resultBitmap4 = joinSix(PageFragment.this, bm16, bm21, bm18, bm17, bm19, bm20);

                            Bitmap squaredMiniLogo3 = toSquare(resultBitmap4);
                            Bitmap squaredLogo3 = scaleBitmap(squaredMiniLogo3, 1000, 1000);

                            showPreview(squaredLogo3);

                            rememberBitmap(squaredLogo3);

                            return;
                        case 7:
                            String ch22 = Character.toString(nameString.charAt(0));
                            String ch23 = Character.toString(nameString.charAt(1));
                            String ch24 = Character.toString(nameString.charAt(2));
                            String ch25 = Character.toString(nameString.charAt(3));
                            String ch26 = Character.toString(nameString.charAt(4));
                            String ch27 = Character.toString(nameString.charAt(5));
                            String ch28 = Character.toString(nameString.charAt(6));

                            int rid22 = context.getResources().getIdentifier(ch22 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid23 = context.getResources().getIdentifier(ch25 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid24 = context.getResources().getIdentifier(ch24 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid25 = context.getResources().getIdentifier(ch26 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid26 = context.getResources().getIdentifier(ch27 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid27 = context.getResources().getIdentifier(ch28 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid28 = context.getResources().getIdentifier(ch23 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm22 = BitmapFactory.decodeResource(context.getResources(), rid22);
                            Bitmap bm23 = BitmapFactory.decodeResource(context.getResources(), rid23);
                            Bitmap bm24 = BitmapFactory.decodeResource(context.getResources(), rid24);
                            Bitmap bm25 = BitmapFactory.decodeResource(context.getResources(), rid25);
                            Bitmap bm26 = BitmapFactory.decodeResource(context.getResources(), rid26);
                            Bitmap bm27 = BitmapFactory.decodeResource(context.getResources(), rid27);
                            Bitmap bm28 = BitmapFactory.decodeResource(context.getResources(), rid28);

                            // bm28 holds the second letter and bm23 the fourth. The other
                            // arguments already match their positions.
                            Bitmap resultBitmap5 = joinSeven(PageFragment.this, bm22, bm28, bm24, bm23, bm25, bm26, bm27);

                            Bitmap squaredMiniLogo4 = toSquare(resultBitmap5);
                            Bitmap squaredLogo4 = scaleBitmap(squaredMiniLogo4, 1000, 1000);

                            showPreview(squaredLogo4);

                            rememberBitmap(squaredLogo4);

                            return;
                        case 8:
                            String ch29 = Character.toString(nameString.charAt(0));
                            String ch30 = Character.toString(nameString.charAt(1));
                            String ch31 = Character.toString(nameString.charAt(2));
                            String ch32 = Character.toString(nameString.charAt(3));
                            String ch33 = Character.toString(nameString.charAt(4));
                            String ch34 = Character.toString(nameString.charAt(5));
                            String ch35 = Character.toString(nameString.charAt(6));
                            String ch36 = Character.toString(nameString.charAt(7));

                            int rid29 = context.getResources().getIdentifier(ch29 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid30 = context.getResources().getIdentifier(ch32 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid31 = context.getResources().getIdentifier(ch31 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid32 = context.getResources().getIdentifier(ch33 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid33 = context.getResources().getIdentifier(ch34 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid34 = context.getResources().getIdentifier(ch35 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid35 = context.getResources().getIdentifier(ch36 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid36 = context.getResources().getIdentifier(ch30 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm29 = BitmapFactory.decodeResource(context.getResources(), rid29);
                            Bitmap bm30 = BitmapFactory.decodeResource(context.getResources(), rid30);
                            Bitmap bm31 = BitmapFactory.decodeResource(context.getResources(), rid31);
                            Bitmap bm32 = BitmapFactory.decodeResource(context.getResources(), rid32);
                            Bitmap bm33 = BitmapFactory.decodeResource(context.getResources(), rid33);
                            Bitmap bm34 = BitmapFactory.decodeResource(context.getResources(), rid34);
                            Bitmap bm35 = BitmapFactory.decodeResource(context.getResources(), rid35);
                            Bitmap bm36 = BitmapFactory.decodeResource(context.getResources(), rid36);

                            // The same swap holds for eight letters: bm36 holds the second letter
                            // and bm30 the fourth.
                            Bitmap resultBitmap6 = joinEight(PageFragment.this, bm29, bm36, bm31, bm30, bm32, bm33, bm34, bm35);

                            Bitmap squaredMiniLogo5 = toSquare(resultBitmap6);
                            Bitmap squaredLogo5 = scaleBitmap(squaredMiniLogo5, 1000, 1000);

                            showPreview(squaredLogo5);

                            rememberBitmap(squaredLogo5);

                            return;
                        case 9:
                            String ch37 = Character.toString(nameString.charAt(0));
                            String ch38 = Character.toString(nameString.charAt(1));
                            String ch39 = Character.toString(nameString.charAt(2));
                            String ch40 = Character.toString(nameString.charAt(3));
                            String ch41 = Character.toString(nameString.charAt(4));
                            String ch42 = Character.toString(nameString.charAt(5));
                            String ch43 = Character.toString(nameString.charAt(6));
                            String ch44 = Character.toString(nameString.charAt(7));
                            String ch45 = Character.toString(nameString.charAt(8));

                            int rid37 = context.getResources().getIdentifier(ch37 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid38 = context.getResources().getIdentifier(ch40 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid39 = context.getResources().getIdentifier(ch39 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid40 = context.getResources().getIdentifier(ch41 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid41 = context.getResources().getIdentifier(ch42 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid42 = context.getResources().getIdentifier(ch43 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid43 = context.getResources().getIdentifier(ch44 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid44 = context.getResources().getIdentifier(ch45 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid45 = context.getResources().getIdentifier(ch38 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm37 = BitmapFactory.decodeResource(context.getResources(), rid37);
                            Bitmap bm38 = BitmapFactory.decodeResource(context.getResources(), rid38);
                            Bitmap bm39 = BitmapFactory.decodeResource(context.getResources(), rid39);
                            Bitmap bm40 = BitmapFactory.decodeResource(context.getResources(), rid40);
                            Bitmap bm41 = BitmapFactory.decodeResource(context.getResources(), rid41);
                            Bitmap bm42 = BitmapFactory.decodeResource(context.getResources(), rid42);
                            Bitmap bm43 = BitmapFactory.decodeResource(context.getResources(), rid43);
                            Bitmap bm44 = BitmapFactory.decodeResource(context.getResources(), rid44);
                            Bitmap bm45 = BitmapFactory.decodeResource(context.getResources(), rid45);

                            // bm45 holds the second letter and bm38 the fourth, which gives typed
                            // order for all nine.
                            Bitmap resultBitmap7 = joinNine(PageFragment.this, bm37, bm45, bm39, bm38, bm40, bm41, bm42, bm43, bm44);

                            Bitmap squaredMiniLogo6 = toSquare(resultBitmap7);
                            Bitmap squaredLogo6 = scaleBitmap(squaredMiniLogo6, 1000, 1000);

                            showPreview(squaredLogo6);

                            rememberBitmap(squaredLogo6);

                            return;
                        case 10:
                            String ch46 = Character.toString(nameString.charAt(0));
                            String ch47 = Character.toString(nameString.charAt(1));
                            String ch48 = Character.toString(nameString.charAt(2));
                            String ch49 = Character.toString(nameString.charAt(3));
                            String ch50 = Character.toString(nameString.charAt(4));
                            String ch51 = Character.toString(nameString.charAt(5));
                            String ch52 = Character.toString(nameString.charAt(6));
                            String ch53 = Character.toString(nameString.charAt(7));
                            String ch54 = Character.toString(nameString.charAt(8));
                            String ch55 = Character.toString(nameString.charAt(9));

                            int rid46 = context.getResources().getIdentifier(ch46 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid47 = context.getResources().getIdentifier(ch49 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid48 = context.getResources().getIdentifier(ch48 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid49 = context.getResources().getIdentifier(ch50 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid50 = context.getResources().getIdentifier(ch51 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid51 = context.getResources().getIdentifier(ch52 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid52 = context.getResources().getIdentifier(ch53 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid53 = context.getResources().getIdentifier(ch54 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid54 = context.getResources().getIdentifier(ch55 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");
                            int rid55 = context.getResources().getIdentifier(ch47 + String.valueOf(styleIndex), "drawable", "braberex.TextLogoCreater_3D");

                            Bitmap bm46 = BitmapFactory.decodeResource(context.getResources(), rid46);
                            Bitmap bm47 = BitmapFactory.decodeResource(context.getResources(), rid47);
                            Bitmap bm48 = BitmapFactory.decodeResource(context.getResources(), rid48);
                            Bitmap bm49 = BitmapFactory.decodeResource(context.getResources(), rid49);
                            Bitmap bm50 = BitmapFactory.decodeResource(context.getResources(), rid50);
                            Bitmap bm51 = BitmapFactory.decodeResource(context.getResources(), rid51);
                            Bitmap bm52 = BitmapFactory.decodeResource(context.getResources(), rid52);
                            Bitmap bm53 = BitmapFactory.decodeResource(context.getResources(), rid53);
                            Bitmap bm54 = BitmapFactory.decodeResource(context.getResources(), rid54);
                            Bitmap bm55 = BitmapFactory.decodeResource(context.getResources(), rid55);

                            // bm55 holds the second letter and bm47 the fourth. The others keep
                            // their positions, from bm48 as the third letter to bm54 as the tenth.
                            Bitmap resultBitmap8 = joinTen(PageFragment.this, bm46, bm55, bm48, bm47, bm49, bm50, bm51, bm52, bm53, bm54);

                            Bitmap squaredMiniLogo7 = toSquare(resultBitmap8);
                            Bitmap squaredLogo7 = scaleBitmap(squaredMiniLogo7, 1000, 1000);

                            showPreview(squaredLogo7);

                            rememberBitmap(squaredLogo7);
                            return;

                    }
                    // Reached only when no case matched, which after the letter check means more
                    // than ten letters.
                    Toast.makeText(context, R.string.error3, Toast.LENGTH_SHORT).show();
                } else {
                    // Any character outside a to z in the trimmed name lands here.
                    Toast.makeText(context, R.string.error4, Toast.LENGTH_SHORT).show();
                }
            }
        }

        // The listener reads nameEdit on every click, so later edits are seen without registering
        // it again.
        doneButton.setOnClickListener(new DoneClickListener());

        return rootView;
    }

}
