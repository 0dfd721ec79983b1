package common.image.filter;

import android.content.Context;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import queen.holi.photoeditor.R;

/**
 * Builds a two-input blend filter and gives it its second image, the app's logo.
 */
public class FilterFactory {

    public static <T extends GPUImageTwoInputFilter> T create(Context context, Class<T> filterClass) {
        try {
            T filter = filterClass.newInstance();
            filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
            return filter;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
