/*
 * Supplies a row of filter previews in which every row shows the same source bitmap through a
 * GPUImage filter picked by that row's FilterItem type. getView inflates a row layout holding a
 * GPUImageView, or reuses one, then asks createFilterForType for a filter. That method switches on
 * the enum ordinal of the type. Most cases return a configured filter at once, while ordinals 89
 * to 134 pick a raw tone-curve file and load it into a tone curve filter after the switch. The
 * items list, context and bitmap are public fields set by the constructor and read on every bind,
 * and a new filter object is built each time a row is bound.
 */
package app.filter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.photo.filter.model.FilterType;

import common.image.filter.FilterFactory;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNonMaximumSuppressionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import queen.holi.photoeditor.R;

public class FilterAdapter extends BaseAdapter {

    /**
     * Backing list whose size is the row count and whose order decides which filter each position
     * shows. After changing it, BaseAdapter's notifyDataSetChanged must be called so the views are
     * rebuilt.
     */
    public List<FilterItem> items;
    public Context context;
    /**
     * One bitmap shared by every row, and each bind hands this same object to that row's
     * GPUImageView.
     */
    public Bitmap sourceImage;
    public int selectedPosition=0;
    /**
     * Stores the three references as given, so later changes made to the same list object show up
     * on the next getCount or getView.
     */
    public FilterAdapter(Context context, List<FilterItem> items, Bitmap sourceImage) {

        this.items = items;
        this.context = context;
        this.sourceImage = sourceImage;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the item: after an
        // insert at the front, the item that was at 0 reports id 1.
        return position;
    }

    /**
     * Kept in the row view's tag so a recycled row reaches its GPUImageView without another
     * findViewById.
     */
    public class ViewHolder {
        public GPUImageView filterView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means no row is free for reuse, so one is inflated and its holder is
        // stored in the tag. Otherwise the holder saved earlier is read back from the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.xpro_bottom_filter, null);
            viewHolder = new ViewHolder();

            // The layout must contain a GPUImageView with id small_filter, because the cast throws
            // ClassCastException for any other view type.
            viewHolder.filterView = (GPUImageView) convertView.findViewById(R.id.small_filter);
            convertView.setTag(viewHolder);
        }

        else
            viewHolder = (ViewHolder) convertView.getTag();
        // Image and filter are set on every bind, new or recycled, because a recycled row still
        // carries the filter of the position it showed before. For example, if the row first used
        // for position 0 (contrast 2.0) is reused for an item whose type has ordinal 12, skipping
        // these calls would leave contrast on screen instead of the 90 degree hue shift.
        FilterItem item=items.get(position);
        viewHolder.filterView.setImage(sourceImage);
        // A fresh filter is built on each bind. An ordinal with no case makes createFilterForType
        // throw IllegalStateException, which passes straight out of getView.
        viewHolder.filterView.setFilter(createFilterForType(context, item.type));

        return convertView;
    }

    /**
     * Maps a filter type to a new GPUImageFilter by its ordinal. Ordinals 0 to 70 and 88 return
     * from their own case, 89 to 134 only choose a curve resource and break to the loading step at
     * the end, and every other ordinal, 71 to 87 included, throws. Because the switch uses numbers
     * rather than enum constants, inserting or reordering FilterType constants shifts which filter
     * each type receives.
     */
    private GPUImageFilter createFilterForType(final Context context, final FilterType type) {
        // Created on every call but returned only by the curve cases; the cases that return early
        // drop it.
        GPUImageToneCurveFilter curveFilter = new GPUImageToneCurveFilter();
        // Default texture coordinates; built here but not used further
        float[] textureCoordinates = TextureRotationUtil.getRotation(Rotation.NORMAL, false, false);
        // 32 bytes hold 8 floats, which is four vertices with two coordinates each. If the array
        // from getRotation has more than 8 values, put throws BufferOverflowException.
        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // After the put, flip sets the limit to the number of floats written and moves the
        // position back to 0, so a reader starts at the first coordinate.
        textureBuffer.put(textureCoordinates);
        ((Buffer) textureBuffer).flip();

        // Cases follow the declaration order of the filter types
        int curveResource;
        // Case numbers count FilterType constants from 0. curveResource is assigned only on the
        // paths that break, and the default throws, so Java's definite-assignment rule accepts its
        // use after the switch.
        switch (type.ordinal()) {

            case 0:
                // In GPUImage a contrast of 1.0 leaves colors unchanged. At 2.0 each channel is
                // pushed away from 0.5, so 0.75 becomes (0.75 - 0.5) * 2 + 0.5 = 1.0.
                return new GPUImageContrastFilter(2.0f);
            case 1:
                return new GPUImageGrayscaleFilter();
            case 2:
                GPUImageSharpenFilter sharpenFilter = new GPUImageSharpenFilter();
                sharpenFilter.setSharpness(2f);
                return sharpenFilter;
            case 3:
                return new GPUImageSepiaToneFilter();
            case 4:
                return new GPUImageSobelEdgeDetectionFilter();
            case 5:
                GPUImage3x3ConvolutionFilter convolution3x3filter= new GPUImage3x3ConvolutionFilter();
                // Rows are read top to bottom. The kernel takes the right column minus the left
                // column, with double weight on the middle row, so it responds to changes in
                // brightness from left to right. A flat area sums to -1 + 1 - 2 + 2 - 1 + 1 = 0
                // (black), and a step from 0 on the left to 1 on the right gives 1 + 2 + 1 = 4,
                // clamped to 1.
                final float[] kernel = new float[] {
                        -1.0f, 0.0f, 1.0f,
                        -2.0f, 0.0f, 2.0f,
                        -1.0f, 0.0f, 1.0f
                };
                convolution3x3filter.setConvolutionKernel(kernel);
                return convolution3x3filter;
            case 6:
                // The filters are added in a fixed order, contrast, then directional sobel, then grayscale,
                // and the filter group receives them as that list.
                LinkedList<GPUImageFilter> filters = new LinkedList<>();
                filters.add(new GPUImageContrastFilter());
                filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                filters.add(new GPUImageGrayscaleFilter());
                // The group feeds each filter's output into the next in list order, so grayscale
                // is applied last, to the edge image, and swapping the adds changes the result.
                return new GPUImageFilterGroup(filters);
            case 7:
                return new GPUImageEmbossFilter();
            case 8:
                return new GPUImagePosterizeFilter();
            case 9:
                // GPUImage raises each channel to the gamma power, so at 2.0 a mid value of 0.5
                // becomes 0.25 and midtones darken while 0 and 1 stay put.
                return new GPUImageGammaFilter(2.0f);
            case 10:
                return new GPUImageBrightnessFilter(1.5f);
            case 11:
                return new GPUImageColorInvertFilter();
            case 12:
                // Rotates hue by 90 degrees around the color wheel.
                return new GPUImageHueFilter(90.0f);
            case 13:
                return new GPUImagePixelationFilter();
            case 14:
                // This case and cases 15, 16, 18 and 19 pass GPUImage's resting values: saturation
                // 1, exposure 0, shadows 0 with highlights 1, opacity 1 and RGB gains of 1.
                return new GPUImageSaturationFilter(1.0f);
            case 15:
                return new GPUImageExposureFilter(0.0f);
            case 16:
                return new GPUImageHighlightShadowFilter(0.0f, 1.0f);
            case 17:
                // Intensity 1 applies the tint in full, and the array gives the tint color as red,
                // green, blue and alpha.
                return new GPUImageMonochromeFilter(1f,new float[]{0.6f, 0.45f, 0.3f, 1f});
            case 18:
                return new GPUImageOpacityFilter(1.0f);
            case 19:
                return new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
            case 20:
                // Temperature 5000 and tint 0.
                return new GPUImageWhiteBalanceFilter(5000f, 0f);
            case 21:
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                // Centered at the middle of the texture, where 0.5, 0.5 is in 0 to 1 coordinates,
                // with a black vignette color. Darkening begins at distance 0.3 from the center
                // and is complete at 0.75.
                return new GPUImageVignetteFilter(centerPoint, new float[] { 0.0f, 0.0f, 0.0f }, 0.3f, 0.75f);
            case 22:
                // Cases 22 to 45 hand construction of each blend filter to FilterFactory with the
                // context and filter class, rather than calling new here.
                return FilterFactory.create(context, GPUImageColorBurnBlendFilter.class);
            case 23:
                return FilterFactory.create(context, GPUImageColorDodgeBlendFilter.class);
            case 24:
                return FilterFactory.create(context, GPUImageDarkenBlendFilter.class);
            case 25:
                return FilterFactory.create(context, GPUImageDifferenceBlendFilter.class);
            case 26:
                return FilterFactory.create(context, GPUImageDissolveBlendFilter.class);
            case 27:
                return FilterFactory.create(context, GPUImageExclusionBlendFilter.class);
            case 28:
                return FilterFactory.create(context, GPUImageSourceOverBlendFilter.class);
            case 29:
                return FilterFactory.create(context, GPUImageHardLightBlendFilter.class);
            case 30:
                return FilterFactory.create(context, GPUImageLightenBlendFilter.class);
            case 31:
                return FilterFactory.create(context, GPUImageAddBlendFilter.class);
            case 32:
                return FilterFactory.create(context, GPUImageDivideBlendFilter.class);
            case 33:
                return FilterFactory.create(context, GPUImageMultiplyBlendFilter.class);
            case 34:
                return FilterFactory.create(context, GPUImageOverlayBlendFilter.class);
            case 35:
                return FilterFactory.create(context, GPUImageScreenBlendFilter.class);
            case 36:
                return FilterFactory.create(context, GPUImageAlphaBlendFilter.class);
            case 37:
                return FilterFactory.create(context, GPUImageColorBlendFilter.class);
            case 38:
                return FilterFactory.create(context, GPUImageHueBlendFilter.class);
            case 39:
                return FilterFactory.create(context, GPUImageSaturationBlendFilter.class);
            case 40:
                return FilterFactory.create(context, GPUImageLuminosityBlendFilter.class);
            case 41:
                return FilterFactory.create(context, GPUImageLinearBurnBlendFilter.class);
            case 42:
                return FilterFactory.create(context, GPUImageSoftLightBlendFilter.class);
            case 43:
                return FilterFactory.create(context, GPUImageSubtractBlendFilter.class);
            case 44:
                return FilterFactory.create(context, GPUImageChromaKeyBlendFilter.class);
            case 45:
                return FilterFactory.create(context, GPUImageNormalBlendFilter.class);
            case 46:
                GPUImageLookupFilter lookupFilter=new GPUImageLookupFilter();
                // The lookup image is decoded from resources inside this case, so every bind of
                // this row decodes it again.
                lookupFilter.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return lookupFilter;
            case 47:
                // From here through case 70, each filter is created with the library's default
                // parameters.
                return new GPUImageGaussianBlurFilter();
            case 48:
                return new GPUImageCrosshatchFilter();
            case 49:
                return new GPUImageBoxBlurFilter();
            case 50:
                return new GPUImageCGAColorspaceFilter();
            case 51:
                return new GPUImageDilationFilter();
            case 52:
                return new GPUImageKuwaharaFilter();
            case 53:
                return new GPUImageRGBDilationFilter();
            case 54:
                return new GPUImageSketchFilter();
            case 55:
                return new GPUImageToonFilter();
            case 56:
                return new GPUImageSmoothToonFilter();
            case 57:
                return new GPUImageBulgeDistortionFilter();
            case 58:
                return new GPUImageGlassSphereFilter();
            case 59:
                return new GPUImageHazeFilter();
            case 60:
                return new GPUImageLaplacianFilter();
            case 61:
                return new GPUImageNonMaximumSuppressionFilter();
            case 62:
                return new GPUImageSphereRefractionFilter();
            case 63:
                return new GPUImageSwirlFilter();
            case 64:
                return new GPUImageWeakPixelInclusionFilter();
            case 65:
                return new GPUImageFalseColorFilter();
            case 66:
                return new GPUImageColorBalanceFilter();
            case 67:
                GPUImageLevelsFilter configuredFilter = new GPUImageLevelsFilter();
                // Five positional arguments are passed to setMin in this order: 0, 3, 1, 0, 1.
                configuredFilter.setMin(0.0f, 3.0f, 1.0f, 0.0f, 1.0f);
                return configuredFilter;
            case 68:
                return new GPUImageBilateralBlurFilter();
            case 69:
                return new GPUImageHalftoneFilter();
            case 70:
                return new GPUImageTransformFilter();
            case 88:
                // Ordinal 88 returns a plain GPUImageFilter with no further setup.
                return new GPUImageFilter();
            case 89:
                // Curve cases only choose a raw resource and break, and the file is read after the
                // switch. Adding a curve needs both a new case here and a FilterType constant at
                // the matching ordinal.
                curveResource = R.raw.afterglow;
                break;
            case 90:
                curveResource = R.raw.alice_in_wonderland;
                break;
            case 91:
                curveResource = R.raw.ambers;
                break;
            case 92:
                curveResource = R.raw.august_march;
                break;
            case 93:
                curveResource = R.raw.aurora;
                break;
            case 94:
                curveResource = R.raw.blood_orange;
                break;
            case 95:
                curveResource = R.raw.blue_poppies;
                break;
            case 96:
                curveResource = R.raw.blue_yellow_field;
                break;
            case 97:
                curveResource = R.raw.carousel;
                break;
            case 98:
                curveResource = R.raw.cold_desert;
                break;
            case 99:
                curveResource = R.raw.cold_heart;
                break;
            case 100:
                curveResource = R.raw.daisyspell;
                break;
            case 101:
                curveResource = R.raw.digital_film;
                break;
            case 102:
                curveResource = R.raw.documentary;
                break;
            case 103:
                curveResource = R.raw.electric;
                break;
            case 104:
                curveResource = R.raw.ghosts_in_your_head;
                break;
            case 105:
                curveResource = R.raw.goldvase;
                break;
            case 106:
                curveResource = R.raw.good_luck_charm;
                break;
            case 107:
                curveResource = R.raw.green_envy;
                break;
            case 108:
                curveResource = R.raw.humming_bees;
                break;
            case 109:
                curveResource = R.raw.hummingbirds;
                break;
            case 110:
                curveResource = R.raw.kiss_kiss;
                break;
            case 111:
                curveResource = R.raw.left_hand_blues;
                break;
            case 112:
                curveResource = R.raw.light_parades;
                break;
            case 113:
                curveResource = R.raw.lullabye;
                break;
            case 114:
                curveResource = R.raw.midnight_hour;
                break;
            case 115:
                curveResource = R.raw.moth_wings;
                break;
            case 116:
                curveResource = R.raw.old_postcards;
                break;
            case 117:
                curveResource = R.raw.old_postcards_ii;
                break;
            case 118:
                curveResource = R.raw.peacock_feathers;
                break;
            case 119:
                curveResource = R.raw.pistol;
                break;
            case 120:
                curveResource = R.raw.ragdoll;
                break;
            case 121:
                curveResource = R.raw.rivers_and_rain;
                break;
            case 122:
                curveResource = R.raw.rose_thorns_one;
                break;
            case 123:
                curveResource = R.raw.rose_thorns_two;
                break;
            case 124:
                curveResource = R.raw.set_you_free;
                break;
            case 125:
                curveResource = R.raw.snow_white;
                break;
            case 126:
                curveResource = R.raw.sparks;
                break;
            case 127:
                curveResource = R.raw.toes_in_the_ocean;
                break;
            case 128:
                curveResource = R.raw.twin_lungs;
                break;
            case 129:
                curveResource = R.raw.tz_curves_s;
                break;
            case 130:
                curveResource = R.raw.wild_at_heart;
                break;
            case 131:
                curveResource = R.raw.window_warmth;
                break;
            case 132:
                curveResource = R.raw.lemonpell;
                break;
            case 133:
                curveResource = R.raw.oldpoppy;
                break;
            case 134:
                curveResource = R.raw.ivorybow;
                break;
            default:
                // Reached for ordinals 71 to 87 and for any ordinal above 134.
                throw new IllegalStateException("No filter of that type!");
        }
        // Parses the chosen raw resource as a curve file into the filter created at the top. An id
        // that does not exist makes openRawResource throw Resources.NotFoundException.
        curveFilter.setFromCurveFileInputStream(context.getResources().openRawResource(curveResource));

        return curveFilter;
    }
}
