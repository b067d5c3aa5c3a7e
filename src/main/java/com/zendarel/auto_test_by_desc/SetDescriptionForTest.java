/*
 * Gives every view under a root a content description, taken from its resource id where one
 * resolves and otherwise built from its position in the tree. init must run first. It creates the
 * maps and sets, loads the mapping asset unless Debug is set, loads state data from AutoTestData
 * and calls WindowChangeUpdata.start(). autoTestStart then registers a GlobalFresh for the root
 * and starts the recursive walk, which numbers RecyclerView, ListView and tag-container children
 * so list items get per-position suffixes. A state suffix is appended for ids listed in the state
 * data and for a few custom view classes. For ImageViews the state comes from sampled drawable
 * pixels compared with stored signatures, and signatures that match nothing can be recorded and
 * printed.
 */
package com.zendarel.auto_test_by_desc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 描述：设置descripition,
 */
public class SetDescriptionForTest {


    /**
     * 资源文件对应字符串map
     */
    private static Map<String, String> idMap;
    /**
     * Receives the entries of every mapping line whose prefix is not "id".
     */
    private static Map<String, String> drawableMap;
    /**
     * Holds one GlobalFresh per root passed to autoTestStart; removing the last one in
     * autoTestDestroy triggers WindowChangeUpdata.destory().
     */
    private static Map<View, GlobalFresh> controlFreshMap;
    //调试模式
    public static boolean Debug = false;
    /**
     * Master switch: setAllChildViewsDescription and getCurrentDescriptionInLog return at once
     * while this is false.
     */
    public static boolean openTest;
    private static CallBackForTest callback;
    /**
     * Read only inside init, so it must be set before init is called.
     */
    public static String printMode= "only_new";




    public static void init(Context context) {
        idMap = new HashMap<>();
        drawableMap = new HashMap<>();
        controlFreshMap = new HashMap<>();
        stateViewDataSet = new HashSet<>();
        stateViewDataPrintSet= new HashSet<>();
        // In Debug mode logging is switched on and the mapping asset is not read, so raw resource
        // entry names become descriptions.
        if (Debug) {
            TestLog.openLog = true;
        } else {
            InputStream mapping = null;
            try {
                mapping = context.getAssets().open("mapping.txt");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(mapping));
                String str;
                while ((str = bufferedReader.readLine()) != null) {
                    System.out.println(str);
                    // Line format example: "id.login_btn-x.abc" gives key "abc" (after the last
                    // dot), val "login_btn" (between the first dot and the last dash) and prefix
                    // "id", so idMap maps "abc" to "login_btn".
                    String key = str.substring(str.lastIndexOf('.') + 1, str.length());
                    String val = str.substring(str.indexOf('.') + 1, str.lastIndexOf('-'));
                    String s = str.substring(0, str.indexOf('.'));
                    if (s.equals("id")) {
                        idMap.put(key, val);
                    } else {
                        drawableMap.put(key, val);
                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
                System.out.println("==================open mapping file error=================");
            } finally {
                if (mapping != null) {
                    try {
                        mapping.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        //初始化状态信息
        stateViewDataSet = AutoTestData.getData();
        // With ONLY_NEW the print set is the very same object as the matching set, so signatures
        // added by putPrintMsg are matched on later passes; otherwise the print set starts empty.
        if(printMode.equals(ONLY_NEW)){
            stateViewDataPrintSet= stateViewDataSet;
        }
        WindowChangeUpdata.start();
    }


    //状态信息，跟随表
    private static Set<StateViewData> stateViewDataSet;
    private static Set<StateViewData> stateViewDataPrintSet;

    //开始测试时调用
    public static void autoTestStart(View view, String s){
        // The root is cast to ViewGroup here, so it must be one; a repeated call for the same root
        // keeps the existing GlobalFresh but still reruns the full walk from layer 0.
        if(controlFreshMap.get(view)==null){
            GlobalFresh gf=new GlobalFresh((ViewGroup)view,0,s);
            controlFreshMap.put(view,gf);
        }
        setAllChildViewsDescription(view, 0, s, "0",false,"0");
    }
    //结束测试是调用
    public static void autoTestDestroy(View view){
        // A root that was never started is ignored.
        GlobalFresh gf=controlFreshMap.get(view);
        if(gf!=null){
            gf.destroy();
            controlFreshMap.remove(view);
            if(controlFreshMap.size()==0){
                WindowChangeUpdata.destory();
            }
        }
    }









    /**
     * Replaces only the matching set; the print set keeps the reference init gave it.
     */
    public static void setStateViewDataSet(HashSet<StateViewData> set){
        stateViewDataSet= set;
    }

    /**
     * 递归设置view及其所有子view的描述，getDescription为父描述一层的处理
     *
     * @param view
     * @param layer        当前层级
     * @param parentDesc   父view的描述
     * @param currentIndex 在父view中的位置
     * @param isInRec      是否处于列表中
     * @param listIndex    列表中的位置
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setAllChildViewsDescription(View view, int layer, String parentDesc, String currentIndex, boolean isInRec
            , String listIndex) {
        // Null children are common here, for example RecyclerView positions that are off screen.
        if(!openTest) return;
        if (view == null) return;
        // Simple class name after the last dot, compared against the tag-container class names
        // below.
        String className = view.getClass().getName().substring(view.getClass().getName().lastIndexOf(".") + 1);
        String desc = getDescription(view, layer, parentDesc, currentIndex,isInRec,listIndex);
        view.setContentDescription(desc);
        TestLog.i(view + ":  description: " + desc);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group instanceof RecyclerView) {
                SparseArray<RecyclerItem> msg = new SparseArray<>();
                RecyclerView recyclerView = (RecyclerView) group;
                if(recyclerView.getAdapter()!=null) {
                    // Iterates every adapter position, not just attached children, so the per-type
                    // counters advance for off-screen items too.
                    for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                        View child = recyclerView.getLayoutManager().findViewByPosition(i);
                        int itemType = recyclerView.getAdapter().getItemViewType(i);
                        // Compares raw view types, while the counters are keyed by typeAdapter's
                        // result.
                        boolean isNew = i != 0 && itemType != recyclerView.getAdapter().getItemViewType(i - 1);
                        RecyclerItem recyclerItem = getRecyclerItem(i, recyclerView, msg, isNew);
                        // Item descriptions restart at layer 1 with a prefix such as
                        // "recycler5tc2pos1" and list index "2/1", ignoring the RecyclerView's own
                        // description.
                        setAllChildViewsDescription(child, 1, "recycler" + itemType + "tc" + recyclerItem.typeCount + "pos" + recyclerItem.curTypeItem,
                                recyclerItem.typeCount + "/" + recyclerItem.curTypeItem, true,recyclerItem.typeCount + "/" + recyclerItem.curTypeItem);
                    }
                }
                msg.clear();
            } else if(group instanceof ListView){
                ListView lv = (ListView) group;
                if(lv.getAdapter()!=null) {
                    // Only attached children are visited; with first visible position 10, child 2
                    // gets list index "12" while its positional index stays "2".
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        int index = lv.getFirstVisiblePosition() + i;
                        setAllChildViewsDescription(child, layer + 1, desc, i + "", true,index + "");
                    }
                }
            }else if(className.equals("TagCloudView")||className.equals("TagListView")){
                // Outside a list the tag children inherit the caller's list state; inside one,
                // each child's index is appended, so list index "12" becomes "12/3" for the fourth
                // tag.
                if(!isInRec)
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        setAllChildViewsDescription(child, layer + 1, desc, i + "", isInRec,listIndex);
                    }
                else
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        setAllChildViewsDescription(child, layer + 1, desc, i + "", true,listIndex+"/"+i);
                }
            }else {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    setAllChildViewsDescription(child, layer + 1, desc, i + "", isInRec,listIndex);
                }
            }
        }
    }

    /**
     * Returns the shared, mutated counter for this type, so callers must use its fields before the
     * next call. Trace for types 5,5,7,5: (1,1), (1,2), then type 7 starts at (1,1), then type 5
     * follows a different type and moves to group (2,1).
     */
    private static RecyclerItem getRecyclerItem(int i, RecyclerView recyclerView, SparseArray<RecyclerItem> msg, boolean isNew) {
        int itemType = typeAdapter(recyclerView.getAdapter().getItemViewType(i));
        RecyclerItem recyclerItem = msg.get(itemType);
        if (recyclerItem == null) {
            //新的类型从1开始计算
            recyclerItem = new RecyclerItem(1, 1);
            msg.put(itemType, recyclerItem);
        } else {
            if (isNew) {
                recyclerItem.setData(recyclerItem.typeCount + 1, 1);
            } else {
                recyclerItem.setData(recyclerItem.typeCount, recyclerItem.curTypeItem + 1);
            }
        }
        return recyclerItem;
    }


    /**
     * Makes view types 227 and 226 share one counter in getRecyclerItem.
     */
    private static int typeAdapter(int type) {
        if (type == 227) {
            return 226;
        }
        return type;
    }


    /**
     * An id-based description wins; otherwise the parent description, the layer letter and the
     * child index are joined. Example: root "s" at layer 0, index "0" gives "sA0", and its third
     * child gives "sA0B2".
     */
    private static String getDescription(View view, int layer, String parentDesc, String currentIndex, boolean isInRec, String listIndex) {
        String desc = null;
        desc = createDescWithId(view,isInRec,listIndex);
        if (desc == null) {
            desc = parentDesc + LevelToChar(layer) + currentIndex;
        }
        return desc;
    }

    /**
     * Returns null for views without an id so getDescription falls back to position. Inside lists
     * "/" plus the list index is appended, for example "login_btn/12".
     */
    private static String createDescWithId(View view, boolean isInRec, String listIndex) {
        String desc = null;
        int viewId = view.getId();
        if (viewId != View.NO_ID) {
            try {
                if (view.getResources() != null) {
                    // getResourceEntryName throws for ids that are not resource ids, which the
                    // catch below turns into the positional fallback.
                    desc = view.getResources().getResourceEntryName(viewId);
                    if (!Debug && !TextUtils.isEmpty(desc) && idMap.get(desc) != null) {
                        desc = idMap.get(desc);
                    }
                    TestLog.i("getViewId:" + desc);
                    // Matching uses the name after idMap translation, so state data must use
                    // mapped names.
                    for (StateViewData svd:stateViewDataSet) {
                        if(TextUtils.equals(svd.id,desc)){
                            return getViewStateDesc(view,desc,desc+( isInRec?"/"+listIndex:""));
                        }
                    }
                    desc = dealWithStateOfSelfDefineView(view, desc+( isInRec?"/"+listIndex:""));
                }
            } catch (Exception e) {
                // Any exception, including ones from the state lookups, yields null and thus a
                // positional description.
                TestLog.i("createDescWithId Exception:"+e);
                return null;
            }

        }
        return desc;
    }

    /**
     * Only ImageViews get a pixel-based state; other views return desc unchanged.
     */
    private static String getViewStateDesc(View view, String viewId, String desc) {
        TestLog.i("setViewState"+desc);
        String stateDesc = desc;
        if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;
            Class imageClass = iv.getClass();
            // getDeclaredFields lists only fields declared on the runtime class itself, not
            // inherited ones.
            Field[] fieldList = imageClass.getDeclaredFields();
            //1.获取状态
            for (Field f : fieldList) {
                //注意，这里暴力反射修改私有成员
                f.setAccessible(true);
                if (f.getName().equals("mDrawable")) {
                    try {
                        TestLog.i("Field Name = " + f.getName() + " " + f.get(view).toString());
                        Drawable dr = (Drawable) f.get(view);
                        // Exceptions from bitmap creation are not caught here and propagate to
                        // createDescWithId.
                        Bitmap bitmap = drawableToBitmap(dr);
                        int pixels[] = new int[bitmap.getWidth() * bitmap.getHeight()];
                        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        TestLog.i("StateMsg", "width:" + bitmap.getWidth() + " height:" + bitmap.getHeight());
                        // The full per-row pixel dump is produced only when the "StateMsg" tag is
                        // enabled in TestLog.
                        if(TestLog.tagList.contains("StateMsg")) {
                            TestLog.i("StateMsg", "===================================================");
                            StringBuilder colorList = new StringBuilder();
                            for (int i = 0; i < pixels.length; i++) {
                                if (i != 0 && i % bitmap.getWidth() == 0) {
                                    TestLog.i("StateMsg", colorList.toString());
                                    colorList = new StringBuilder();
                                }
                                colorList.append(pixels[i]);
                                colorList.append("  ");
                            }
                            TestLog.i("StateMsg", colorList.toString());
                            TestLog.i("StateMsg", "===================================================");
                        }
                        int checkLength=100;
                        // 至少前进一个像素，避免像素数少于checkLength时死循环
                        int step=Math.max(1, pixels.length/checkLength);
                        // Sampling example: a 48x48 drawable has 2304 pixels, step 23, so indices
                        // 0,23,…,2300 give 101 comma-separated values with no trailing comma.
                        StringBuilder colorList = new StringBuilder();
                        for(int i =0;i<pixels.length;i+=step){
                            colorList.append(pixels[i]);
                            if((i+step)<pixels.length){
                                colorList.append(",");
                            }
                        }
                        TestLog.i("StateMsg", "viewId :"+viewId+"  state result:"+colorList.toString());
                        // The first stored state that equalsState accepts supplies the ":name"
                        // suffix; if none matches, desc comes back without a suffix.
                        for(StateViewData svd:stateViewDataSet){
                            if(TextUtils.equals(viewId,svd.id)){
                                TestLog.i("StateEqualsMsg", "viewId :"+viewId);
                                // Signature collection runs only when the PRINT_STATE tag is
                                // enabled.
                                if(TestLog.tagList.contains(TestLog.PRINT_STATE)) {
                                    putPrintMsg(viewId, colorList.toString());
                                }
                                for(State s:svd.states){
                                    if(equalsState(colorList.toString(),s.picMsg)){
                                        return stateDesc+":"+s.stateName;
                                    }
                                }
                            }
                        }
                        return stateDesc;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                f.setAccessible(false);
            }
        }
        return stateDesc;
    }

    /**
     * Matches on the simple class name and reads state by reflection: SwitchView gives
     * ":open"/":close", TabView ":tab" plus index, VerticalVideoCollectView ":yes"/":no" from its
     * isCollect field; any other class returns desc unchanged.
     */
    private static String dealWithStateOfSelfDefineView(View view, String desc) {
        String className = view.getClass().getName().substring(view.getClass().getName().lastIndexOf(".") + 1);
        Class viewClass = view.getClass();
        TestLog.i("class Name :"+className+" viewClass :"+viewClass);
        String stateDesc = desc;
        try {
            if(className.equals("SwitchView")){
                //处理开关视图
                TestLog.i("selfdefineViewState", "into SwitchView");
                Method method = viewClass.getMethod("isOpened");
                boolean isOpen = (boolean) method.invoke(view);
                stateDesc = isOpen ? desc + ":open" : desc + ":close";
                return stateDesc;
            }else if(className.equals("TabView")){
                TestLog.i("selfdefineViewState", "into TabView");
                Method method = viewClass.getMethod("getCurIndex");
                int index=((int) method.invoke(view));
                stateDesc = desc + ":tab" + index;
                return stateDesc;
            }else if(className.equals("VerticalVideoCollectView")){
                TestLog.i("selfdefineViewState", "into LottieAnimationView");
                Field[] declaredFields = viewClass.getDeclaredFields();
                for(Field field:declaredFields){
                    field.setAccessible(true);
                    if(field.getName().equals("isCollect")){
                        boolean isOpen = (boolean) field.get(view);
                        stateDesc = desc + ":" + (isOpen?"yes":"no");
                        return stateDesc;
                    }
                }
                return stateDesc;
            }
            // 可以写另外的参数类型的方法···
            return stateDesc;
        } catch (NoSuchMethodException e) {
            // Reflection failures return desc without a state suffix; other exceptions, such as a
            // failed cast, propagate to createDescWithId.
            TestLog.i("selfdefineViewState", "NoSuchMethodException"+e.getMessage());
            e.printStackTrace();
            return stateDesc;
        } catch (IllegalAccessException e) {
            TestLog.i("selfdefineViewState", "IllegalAccessException"+e.getMessage());
            e.printStackTrace();
            return stateDesc;
        } catch (InvocationTargetException e) {
            TestLog.i("selfdefineViewState", "InvocationTargetException"+e.getMessage());
            e.printStackTrace();
            return stateDesc;
        }
    }

    /**
     * Draws at intrinsic size; non-opaque drawables use ARGB_8888 and opaque ones RGB_565.
     * Bitmap.createBitmap throws for a size of -1 or 0, as returned by drawables without an
     * intrinsic size.
     */
    private static Bitmap drawableToBitmap(Drawable dr) {
        int w = dr.getIntrinsicWidth();
        int h = dr.getIntrinsicHeight();
        int opacity = dr.getOpacity();
        Bitmap.Config config =
                opacity != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        dr.setBounds(0, 0, w, h);
        dr.draw(canvas);
        return bitmap;
    }


    /**
     * Position-by-position comparison where entries beyond msg2's length count as different and
     * extra entries in msg2 are ignored. Matches when diff/same < 0.05: with 101 values, 4
     * differences give 4/97≈0.041 (match) and 5 give 5/96≈0.052 (no match); zero same entries give
     * infinity, so no match.
     */
    private static boolean equalsState(String msg1,String msg2){
        String[] s1=msg1.split(",");
        String[] s2=msg2.split(",");
        int diffCount=0;
        int sameCount=0;
        for(int i=0;i<s1.length;i++){
            if(i>=s2.length|| !TextUtils.equals(s1[i],s2[i])){
                diffCount++;
            }else{
                sameCount++;
            }
        }
        TestLog.i("StateEqualsMsg","diffCount:"+diffCount+" sameCount"+sameCount);
        TestLog.i("StateEqualsMsg","equalsState Result:"+((float)diffCount/sameCount<0.05));
        return (float)diffCount/sameCount<0.05;
    }


    /**
     * A signature close to an existing state of the same id is dropped; otherwise it is added as
     * the next default name, and a new id gets its own entry with defaultName1.
     */
    private static void putPrintMsg(String viewId, String msg) {
        boolean isNewView=true;
        for(StateViewData svd:stateViewDataPrintSet){
            if(TextUtils.equals(viewId,svd.id)){
                isNewView=false;
                for(State s:svd.states){
                    //旧状态
                    if(equalsState(msg,s.picMsg)){
                        return;
                    }
                }
                //原页面新增状态
                svd.addState(new State(msg,"defaultName"+(svd.states.size()+1)));
                TestLog.i(TestLog.PRINT_STATE, "viewId: " + viewId + " stateName: "+"defaultName"+(svd.states.size()));
                TestLog.i(TestLog.PRINT_STATE, "defaultName"+(svd.states.size())+"=" + msg);
                break;
            }
        }
        if(isNewView){
            //新增页面配置新状态
            ArrayList<State> list=new ArrayList<>();
            list.add(new State(msg,"defaultName"+1));
            stateViewDataPrintSet.add(new StateViewData(viewId,list));
            TestLog.i(TestLog.PRINT_STATE, "viewId: " + viewId + " stateName: "+"defaultName"+1+ " picMsg: "+msg);
        }

        // The whole print set is printed on every new signature; matches return before reaching
        // this.
        PrintStateMsgUtil.print(stateViewDataPrintSet);
    }


    /**
     * printMode的取值
     */
    public static final String ONLY_NEW="only_new";
    public static final String ALL_STATE="all_state";

    public interface CallBackForTest {
        void finishSetDescription();
    }

    public static void setCallback(CallBackForTest callback) {
        SetDescriptionForTest.callback = callback;
    }

    /**
     * Does nothing while openTest is false; otherwise it visits every descendant depth-first with
     * the layer raised by one per level.
     */
    public static void getCurrentDescriptionInLog(View view, int layer) {
        if(!openTest) return;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                getCurrentDescriptionInLog(child, layer + 1);
            }
        }
    }

    /**
     * Layers 0–25 map to 'A'–'Z'; from 26 the offset starts at 'G', so layer 26 gives 'a'.
     */
    private static char LevelToChar(int layer) {
        if (layer <= 25) {
            return (char) ('A' + layer);
        } else {
            return (char) ('G' + layer);
        }
    }

}
