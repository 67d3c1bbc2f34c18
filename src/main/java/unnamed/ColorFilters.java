/*
 * Builds 4x5 ColorMatrix values, wraps each one in a ColorMatrixColorFilter, sets it on the given
 * ImageView and returns that same view. Each matrix row computes one output channel as a*R + b*G +
 * c*B + d*A + e, where the offset e is in 0 to 255 units and the results are clamped to 0 to 255.
 * Setting a filter replaces the one the view had before, so only the last call on a view shows.
 * The filter works at draw time.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public class ColorFilters {

//    Grayscale
    public static ImageView applyGrayscale(ImageView img) {
        ColorMatrix cm = new ColorMatrix();
        // All three color rows weight R, G and B by 0.213, 0.715 and 0.072, which sum to 1.0. So
        // every channel gets the same gray value and white (255,255,255) stays 255.
        cm.set(new float[] {
                0.213f, 0.715f, 0.072f, 0, 0,
                0.213f, 0.715f, 0.072f,  0, 0,
                0.213f, 0.715f, 0.072f, 0, 0,
                0, 0, 0, 1, 0,

        });
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
    //        Brightness Down
    public static ImageView applyBrightnessDown(ImageView img) {
        // Red and green get an offset of -60 and blue gets brightness-30 = -90, so a pixel
        // (100,100,100) draws as (40,40,10), and low channels clamp to 0.
        float brightness = -60;
        ColorMatrix cm = new ColorMatrix(new float[] {
                1,
                0,
                0,
                0,
                brightness,
                0,
                1,
                0,
                0,
                brightness,
                0,
                0,
                1,
                0,
                brightness-30,
                0,0,0,
                1,
                0});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Brightness Up
    public static ImageView applyBrightnessUp(ImageView img) {
        // brightness*0 makes the red and green offsets 0, so only blue is raised, by brightness-10
        // = 90: a pixel (100,100,100) draws as (100,100,190).
        float brightness = 100;
        ColorMatrix cm = new ColorMatrix(new float[] {
                1,
                0,
                0,
                0,
                brightness*0,
                0,
                1,
                0,0,brightness*0,0,0,

                1,
                0,
                brightness-10,
                0,0,0,
                1,
                0});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }

//    Warm
    public static ImageView applyWarm(ImageView img) {
        // Per-channel scaling with no offsets: red x1.375, green x1.390625, blue x1.1640625 and
        // alpha x1.6796875. A gray of 100 becomes about (138,139,116), and an opaque alpha of 255
        // stays at 255 after the clamp.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1.1f+0.275f,
                0,
                0,
                0,
                0,
                0,
                1.1f+0.290625f,
                0,
                0,
                0,
                0,
                0,
                0.9f+0.2640625f,
                0,
                0,
                0,
                0,
                0,
                1.0f+0.67968750000f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Boost
    public static ImageView applyBoost(ImageView img) {
        // Scales red x1.5234375, green x1.203125, blue x1.015625 and alpha x1.28125 (1.1+0.18125).
        // For example, red 200 gives 304.7, which clamps to 255.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1.5234375f,
                0,
                0,
                0,
                0,
                0,
                1.203125f,
                0,
                0,
                0,
                0,
                0,
                1.015625f,
                0,
                0,
                0,
                0,
                0,
                1.1f+0.18125f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Retro
    public static ImageView applyRetro(ImageView img) {
        // Scales red x1.0390625, green x1.3671875, blue x1.5 and alpha x1.4921875, with no
        // offsets.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1.0390625f,
                0,
                0,
                0,
                0,
                0,
                1.2f+0.1671875f,
                0,
                0,
                0,
                0,
                0,
                1.5f,
                0,
                0,
                0,
                0,
                0,
                1.4921875f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Pastel
    public static ImageView applyPastel(ImageView img) {
        // Scales red x1.5625, green x1.565625, blue x1.0 and alpha x1.5234375, with no offsets.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1.5f+0.0625f,
                0,
                0,
                0,
                0,
                0,
                1.5f+0.065625f,
                0,
                0,
                0,
                0,
                0,
                1.0f,
                0,
                0,
                0,
                0,
                0,
                1.4f+0.1234375f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Fade
    public static ImageView applyFade(ImageView img) {
        // Scales red x0.9609375, green x1.6171875 and blue x1.40625. Alpha x0.8046875 is below 1,
        // so an opaque 255 draws at about 205 and the background shows through.
        ColorMatrix cm = new ColorMatrix(new float[] {
                0.9609375f,
                0,
                0,
                0,
                0,
                0,
                1.5f+0.1171875f,
                0,
                0,
                0,
                0,
                0,
                1.3f+0.10625f,
                0,
                0,
                0,
                0,
                0,
                0.8046875f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Cold
    public static ImageView applyCold(ImageView img) {
        // Scales red x0.7109375, green x1.34375, blue x1.35625 and alpha x1.9921875, with no
        // offsets.
        ColorMatrix cm = new ColorMatrix(new float[] {
                0.6f+0.1109375f,
                0,
                0,
                0,
                0,
                0,
                1.2f+0.14375f,
                0,
                0,
                0,
                0,
                0,
                1.3f+0.05625f,
                0,
                0,
                0,
                0,
                0,
                1.9921875f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Monochrome
    public static ImageView applyMonochrome(ImageView img) {
        // Uses createGrayscaleMatrix, so unlike applyGrayscale the blue output is cut to 80% of
        // the gray value.
        ColorMatrix cm = createGrayscaleMatrix();
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }


//    Soft Light
    public static ImageView applySoftLight(ImageView img) {
        // Scales red x1.0703125, green x1.25, blue x1.140625 and alpha x1.4140625, with no
        // offsets.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1.0f+0.0703125f ,
                0,
                0,
                0,
                0,
                0,
                1.25f ,
                0,
                0,
                0,
                0,
                0,
                1.140625f ,
                0,
                0,
                0,
                0,
                0,
                1.4f+0.0140625f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Cyan
    public static ImageView applyCyan(ImageView img) {
        // Scales red x1.1953125, green x0.671875 and blue x0.3984375. Alpha x0.7265625 turns an
        // opaque 255 into about 185.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1.1953125f ,
                0,
                0,
                0,
                0,
                0,
                0.671875f ,
                0,
                0,
                0,
                0,
                0,
                0.3984375f ,
                0,
                0,
                0,
                0,
                0,
                0.7265625f ,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Dark Blue
    public static ImageView applyDarkBlue(ImageView img) {
        // Same color rows as applyCyan; only alpha differs, at x1.8671875, so opaque pixels stay
        // opaque after the clamp.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1.1953125f ,
                0,
                0,
                0,
                0,
                0,
                0.671875f ,
                0,
                0,
                0,
                0,
                0,
                0.3984375f ,
                0,
                0,
                0,
                0,
                0,
                1.8671875f,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    High Contrast
    public static ImageView applyHighContrast(ImageView img) {
        // Slope and offset put the fixed point at 127.5, since 3.2*127.5 - 280.5 = 127.5. Inputs
        // at or below about 87.7 become 0, and those at or above about 167.4 become 255.
        float contrast = 3.2f;
        float brightness = -280.5f;
        ColorMatrix cm = new ColorMatrix(new float[] {
                contrast,
                0,
                0,
                0,
                brightness,
                0,
                contrast,
                0,
                0,
                brightness,
                0,
                0,
                contrast,
                0,
                brightness,
                0,
                0,
                0,
                1,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Contrast
    public static ImageView applyContrast(ImageView img) {
        // Same pivot with a gentler slope: 1.5*127.5 - 63.75 = 127.5. A value of 42.5 maps to 0
        // and 212.5 maps to 255.
        float contrast = 1.5f;
        float brightness = -63.75f;
        ColorMatrix cm = new ColorMatrix(new float[] {
                contrast,
                0,
                0,
                0,
                brightness,
                0,
                contrast,
                0,
                0,
                brightness,
                0,
                0,
                contrast,
                0,
                brightness,
                0,
                0,
                0,
                1,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Exposure
    public static ImageView applyExposure(ImageView img) {
        // Doubles R, G and B, so any channel at 128 or above clamps to 255 (128*2 = 256). Alpha
        // x0.5 halves opacity, turning 255 into 127.5.
        ColorMatrix cm = new ColorMatrix(new float[] {
                2,
                0,
                0,
                0,
                0,
                0,
                2,
                0,
                0,
                0,
                0,
                0,
                2,
                0,
                0,
                0,
                0,
                0,
                0.5f,
                0
        });
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Vivid
    public static ImageView applyVivid(ImageView img) {
        // R, G and B are doubled and alpha is unchanged, so 60 becomes 120 and anything from 128
        // up becomes 255.
        ColorMatrix cm = new ColorMatrix(new float[] {
                2,
                0,
                0,
                0,
                0,
                0,
                2,
                0,
                0,
                0,
                0,
                0,
                2,
                0,
                0,
                0,
                0,
                0,
                1,
                0,
                -0.1f,
                -0.1f,
                -0.1f,
                0,
                1
        });

        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }
//    Darken
    public static ImageView applyDarken(ImageView img) {
        // Gives the same matrix as applyBrightnessDown: red and green -60, blue -90.
        float brightness = -60;
        ColorMatrix cm = new ColorMatrix(new float[] {
                1,
                0,
                0,
                0,
                brightness,
                0,
                1,
                0,
                0,
                brightness,
                0,
                0,
                1,
                0,
                brightness-30,
                0,
                0,
                0,
                1,
                0,});
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }

//    None
    public static ImageView applyNone(ImageView img) {
        // The identity matrix, which draws pixels unchanged. Applying it replaces any filter a
        // reused view still carries.
        ColorMatrix cm = new ColorMatrix(new float[] {
                1,
                0,
                0,
                0,
                0,
                0,
                1,
                0,
                0,
                0,
                0,
                0,
                1,
                0,
                0,
                0,
                0,
                0,
                1,
                0,
        });
        img.setColorFilter(new ColorMatrixColorFilter(cm));
        return img;
    }

    public static ColorMatrix createGrayscaleMatrix(){
        ColorMatrix colorMatrix = new ColorMatrix();
        // The saturation-0 matrix writes one luminance mix into R, G and B alike.
        colorMatrix.setSaturation(0);//去掉颜色信息
        ColorMatrix amplifyMatrix = new ColorMatrix();
        //在增加一点偏色，更能突出昏黄感，R（1）、G（1）、B（0.8），A则是透明度相关
        amplifyMatrix.setScale(1, 1, 0.8f, 1);
        // postConcat runs the scale after the desaturation, so a gray of 200 draws as
        // (200,200,160).
        colorMatrix.postConcat(amplifyMatrix);
        // A new matrix is built on every call, so a caller may change the returned one.
        return colorMatrix;
    }


}
