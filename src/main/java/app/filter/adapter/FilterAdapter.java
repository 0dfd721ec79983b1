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

import e.a.a.a.a.a0;
import e.a.a.a.a.a1;
import e.a.a.a.a.a2;
import e.a.a.a.a.b0;
import e.a.a.a.a.b1;
import e.a.a.a.a.b2;
import e.a.a.a.a.b_2;
import e.a.a.a.a.c1;
import e.a.a.a.a.c2;
import e.a.a.a.a.d0;
import e.a.a.a.a.d1;
import e.a.a.a.a.d2;
import e.a.a.a.a.d_2;
import e.a.a.a.a.e1;
import e.a.a.a.a.e_2;
import e.a.a.a.a.f0;
import e.a.a.a.a.f1;
import e.a.a.a.a.f_2;
import e.a.a.a.a.g0;
import e.a.a.a.a.g1;
import e.a.a.a.a.g2;
import e.a.a.a.a.g_2;
import e.a.a.a.a.h0;
import e.a.a.a.a.h1;
import e.a.a.a.a.h2;
import e.a.a.a.a.h_2;
import e.a.a.a.a.i1;
import e.a.a.a.a.i2;
import e.a.a.a.a.i_2;
import e.a.a.a.a.j;
import e.a.a.a.a.j0;
import e.a.a.a.a.j1;
import e.a.a.a.a.j2;
import e.a.a.a.a.k;
import e.a.a.a.a.k0;
import e.a.a.a.a.l;
import e.a.a.a.a.l0;
import e.a.a.a.a.m;
import e.a.a.a.a.m0;
import e.a.a.a.a.n;
import e.a.a.a.a.n0;
import e.a.a.a.a.o;
import e.a.a.a.a.o0;
import e.a.a.a.a.o1;
import e.a.a.a.a.p;
import e.a.a.a.a.p0;
import e.a.a.a.a.p1;
import e.a.a.a.a.q;
import e.a.a.a.a.q0;
import e.a.a.a.a.q1;
import e.a.a.a.a.r;
import e.a.a.a.a.r0;
import e.a.a.a.a.r1;
import e.a.a.a.a.s;
import e.a.a.a.a.s0;
import e.a.a.a.a.s1;
import e.a.a.a.a.t;
import e.a.a.a.a.t0;
import e.a.a.a.a.t1;
import e.a.a.a.a.u;
import e.a.a.a.a.u0;
import e.a.a.a.a.u1;
import e.a.a.a.a.v;
import e.a.a.a.a.v0;
import e.a.a.a.a.v1;
import e.a.a.a.a.w;
import e.a.a.a.a.w0;
import e.a.a.a.a.w1;
import e.a.a.a.a.x;
import e.a.a.a.a.x0;
import e.a.a.a.a.x1;
import e.a.a.a.a.y;
import e.a.a.a.a.y0;
import e.a.a.a.a.y1;
import e.a.a.a.a.z;
import e.a.a.a.a.z1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import queen.holi.photoeditor.R;

public class FilterAdapter extends BaseAdapter {

    public List<FilterItem> items;
    public Context context;
    public Bitmap sourceImage;
    public int selectedPosition=0;
    /**
     * The bitmap is shared by every row and is not copied. Each GPUImageView receives the same
     * instance.
     */
    public FilterAdapter(Context context, List<FilterItem> items, Bitmap sourceImage) {

        this.items = items;
        this.context = context;
        this.sourceImage = sourceImage;
    }

    @Override
    public int getCount() {
        // The list is not copied. Changes made to it from outside show up here and need
        // notifyDataSetChanged.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the items list changes.
        return position;
    }

    /**
     * Cached on the row view through setTag, so findViewById runs only when a row is first
     * inflated.
     */
    public class ViewHolder {
        public GPUImageView filterView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {

            // Inflating with a null parent means the layout's root layout_ attributes are not
            // applied against the list's parent.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.xpro_bottom_filter, null);
            viewHolder = new ViewHolder();

            // The layout must contain a GPUImageView with id small_filter. Otherwise this cast or
            // the later setImage call fails.
            viewHolder.filterView = (GPUImageView) convertView.findViewById(R.id.small_filter);
            convertView.setTag(viewHolder);
        }

        else
            viewHolder = (ViewHolder) convertView.getTag();
        // Image and filter are reassigned on every bind, including recycled rows, so a reused view
        // never keeps the previous row's filter. A new filter object is built each time.
        FilterItem item=items.get(position);
        viewHolder.filterView.setImage(sourceImage);
        viewHolder.filterView.setFilter(createFilterForType(context, item.type));

        return convertView;
    }

    /**
     * Returns a configured filter for one FilterType. Unmapped ordinals throw
     * IllegalStateException.
     */
    private d0 createFilterForType(final Context context, final FilterType type) {
        // This filter is created on every call but is only configured and returned for the
        // raw-resource cases.
        b2 curveFilter = new b2();
        new LinkedList<>();
        // Default texture coordinates; built here but not used further
        float[] textureCoordinates = e.a.a.a.a.k2.a_2.b(j2.NORMAL, false, false);
        // 32 bytes hold 8 floats, which is four vertices with two coordinates each. If the array
        // from b has more than 8 values, put throws BufferOverflowException.
        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(textureCoordinates);
        ((Buffer) textureBuffer).flip();

        // Cases follow the declaration order of the filter types
        int curveResource;
        // The switch uses FilterType ordinals, so inserting, removing or reordering enum constants
        // silently remaps every case below. Ordinals 71 through 87 and anything above 134 have no
        // case and reach the throw at the end.
        switch (type.ordinal()) {

            case 0:
                return new q(2.0f);
            case 1:
                return new l0();
            case 2:
                s1 pixilationRGBFilter = new s1();
                // Both the field l and the value passed to k are set to 2.
                pixilationRGBFilter.l = 2;
                pixilationRGBFilter.k(pixilationRGBFilter.k, 2f);
                return pixilationRGBFilter;
            case 3:
                return new r1();
            case 4:
                return new v1();
            case 5:
                b_2 convolution3x3filter= new b_2();
                // Each row sums to zero, so a uniform patch gives 0. For example, with every pixel
                // at 0.5: (-1 - 2 - 1 + 1 + 2 + 1) × 0.5 = 0. Only a left-to-right change in value
                // gives a non-zero result.
                final float[] kernel = new float[] {
                        -1.0f, 0.0f, 1.0f,
                        -2.0f, 0.0f, 2.0f,
                        -1.0f, 0.0f, 1.0f
                };
                // The same array is stored in p and also handed to f0 together with q, so both
                // refer to one kernel instance.
                convolution3x3filter.p = kernel;
                convolution3x3filter.i(new f0(convolution3x3filter, convolution3x3filter.q, kernel));
                return convolution3x3filter;
            case 6:
                // The filters are added in a fixed order, q, then v, then l0, and g0 receives them
                // as that list.
                LinkedList<d0> filters = new LinkedList<>();
                filters.add(new q());
                filters.add(new v());
                filters.add(new l0());
                return new g0(filters);
            case 7:
                return new y();
            case 8:
                return new h1();
            case 9:
                return new h0(2.0f);
            case 10:
                return new h_2(1.5f);
            case 11:
                return new p();
            case 12:
                return new r0(90.0f);
            case 13:
                return new g1();
            case 14:
                return new p1(1.0f);
            case 15:
                return new a0(0.0f);
            case 16:
                return new p0(0.0f, 1.0f);
            case 17:
                return new a1(1f,new float[]{0.6f, 0.45f, 0.3f, 1f});
            case 18:
                return new e1(1.0f);
            case 19:
                return new j1(1.0f, 1.0f, 1.0f);
            case 20:
                // Two values are passed to i2, 5000 and 0.
                return new i2(5000f, 0f);
            case 21:
                PointF centerPoint = new PointF();
                centerPoint.x = 0.5f;
                centerPoint.y = 0.5f;
                // The centre point is (0.5, 0.5). The three-float array is all zeros, followed by
                // the two values 0.3 and 0.75.
                return new g2(centerPoint, new float[] { 0.0f, 0.0f, 0.0f }, 0.3f, 0.75f);
            case 22:
                // Cases 22 through 45 all build their filter through FilterFactory with the
                // context. Which class each case uses depends on its ordinal.
                return FilterFactory.create(context, n.class);
            case 23:
                return FilterFactory.create(context, o.class);
            case 24:
                return FilterFactory.create(context, s.class);
            case 25:
                return FilterFactory.create(context, t.class);
            case 26:
                return FilterFactory.create(context, w.class);
            case 27:
                return FilterFactory.create(context, z.class);
            case 28:
                return FilterFactory.create(context, x1.class);
            case 29:
                return FilterFactory.create(context, n0.class);
            case 30:
                return FilterFactory.create(context, v0.class);
            case 31:
                return FilterFactory.create(context, d_2.class);
            case 32:
                return FilterFactory.create(context, x.class);
            case 33:
                return FilterFactory.create(context, b1.class);
            case 34:
                return FilterFactory.create(context, f1.class);
            case 35:
                return FilterFactory.create(context, q1.class);
            case 36:
                return FilterFactory.create(context, e_2.class);
            case 37:
                return FilterFactory.create(context, m.class);
            case 38:
                return FilterFactory.create(context, q0.class);
            case 39:
                return FilterFactory.create(context, o1.class);
            case 40:
                return FilterFactory.create(context, y0.class);
            case 41:
                return FilterFactory.create(context, w0.class);
            case 42:
                return FilterFactory.create(context, w1.class);
            case 43:
                return FilterFactory.create(context, z1.class);
            case 44:
                return FilterFactory.create(context, k.class);
            case 45:
                return FilterFactory.create(context, d1.class);
            case 46:
                x0 lookupFilter=new x0();
                // The lookup bitmap is decoded from resources each time this case runs. Nothing is
                // cached between calls.
                lookupFilter.o(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return lookupFilter;
            case 47:
                return new j0();
            case 48:
                return new r();
            case 49:
                return new g_2();
            case 50:
                return new j();
            case 51:
                return new u();
            case 52:
                return new s0();
            case 53:
                return new i1();
            case 54:
                return new t1();
            case 55:
                return new c2();
            case 56:
                return new u1();
            case 57:
                return new i_2();
            case 58:
                return new k0();
            case 59:
                return new o0();
            case 60:
                return new t0();
            case 61:
                return new c1();
            case 62:
                return new y1();
            case 63:
                return new a2();
            case 64:
                return new h2();
            case 65:
                return new b0();
            case 66:
                return new l();
            case 67:
                u0 configuredFilter = new u0();
                // Five positional arguments are passed to o in this order: 0, 3, 1, 0, 1.
                configuredFilter.o(0.0f, 3.0f, 1.0f, 0.0f, 1.0f);
                return configuredFilter;
            case 68:
                return new f_2();
            case 69:
                return new m0();
            case 70:
                return new d2();
            case 88:
                // Ordinal 88 returns a plain d0 with no further setup.
                return new d0();
            case 89:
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
                throw new IllegalStateException("No filter of that type!");
        }
        // Only ordinals 89 through 134 get here, because every other case returns or throws. Each
        // of those cases assigns curveResource before its break, so the raw resource id is always
        // set at this point.
        curveFilter.q(context.getResources().openRawResource(curveResource));

        return curveFilter;
    }
}
