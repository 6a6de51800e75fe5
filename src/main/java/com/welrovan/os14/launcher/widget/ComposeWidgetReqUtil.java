/*
 * Builds style beans for compose widgets. parseNode turns config nodes from a request into a
 * ClockFreeStyleBean list, and a static block builds fixed groups of bundled beans when the class
 * is first used, each bean with only a name and a preview name set. The field keeps the two-bean
 * xmodel group, which getXmodelComposeInternalBeans returns.
 */
package com.welrovan.os14.launcher.widget;

import com.lib.request.NodeBean;

import java.util.ArrayList;

import unnamed.ExecutorFactory;

public abstract class ComposeWidgetReqUtil {

    /**
     * Set once in the static block; the getter returns this same list object, so every caller
     * shares it.
     */
    private static final ArrayList<ClockFreeStyleBean> xmodelComposeInternalBeans;

    /**
     * Always 0; the picker reads it before its first config request.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Returns a raw ArrayList, so callers cast the elements to ClockFreeStyleBean themselves.
     */
    public static ArrayList getXmodelComposeInternalBeans() {
        return xmodelComposeInternalBeans;
    }

    /**
     * Keeps input order and returns a new list, which is empty for empty input. The beans are the
     * nodes' own resource objects, changed in place rather than copied.
     */
    public static ArrayList<ClockFreeStyleBean> parseNode(ArrayList<NodeBean<ClockFreeStyleBean>> nodeBeans) {
        ArrayList<ClockFreeStyleBean> resultList = new ArrayList<>();

        for (NodeBean<ClockFreeStyleBean> nodeBean : nodeBeans) {
            // A null node fails here with a NullPointerException before any of its fields are
            // read.
            nodeBean.getClass();
            ClockFreeStyleBean styleBean = nodeBean.getResources();
            // The node's name and preview overwrite whatever the config's resources held; for
            // example, a node named love_heart_1 yields a bean named love_heart_1 regardless of
            // its resources.
            styleBean.setName(nodeBean.getName());
            styleBean.setPreivewUrl(nodeBean.getPreview());
            resultList.add(styleBean);
        }
        return resultList;
    }

    static {
        DEFAULT_INDEX = 0;
        // Each bean is reached through two variables that name the same object, so setters called
        // on either variable change it.
        ClockFreeStyleBean bean = new ClockFreeStyleBean();
        ClockFreeStyleBean internalBean = bean;
        // A name like love_heart_1 with a .png preview name fits the picker's asset path
        // love/<name>/<preview_name>.
        bean.setName("love_heart_1");
        internalBean.setPreview_name("pathBackground_preview.png");


        ClockFreeStyleBean bean2 = new ClockFreeStyleBean();
        ClockFreeStyleBean internalBean2 = bean2;
        bean2.setName("love_heart_2");
        internalBean2.setPreview_name("pathBackground_preview.png");

        ClockFreeStyleBean bean3 = new ClockFreeStyleBean();
        ClockFreeStyleBean internalBean3 = bean3;
        bean3.setName("love_heart_3");
        internalBean3.setPreview_name("pathBackground_preview.png");

        ClockFreeStyleBean bean4 = new ClockFreeStyleBean();
        ClockFreeStyleBean internalBean4 = bean4;
        bean4.setName("love_heart_4");
        internalBean4.setPreview_name("pathBackground_preview.png");

        ClockFreeStyleBean bean5 = new ClockFreeStyleBean();
        ClockFreeStyleBean internalBean5 = bean5;
        bean5.setName("love_heart_5");
        internalBean5.setPreview_name("pathBackground_preview.png");

        ClockFreeStyleBean bean6 = new ClockFreeStyleBean();
        ClockFreeStyleBean internalBean6 = bean6;
        bean6.setName("love_heart_6");
        // The sixth heart and both gallery entries use pathBackground.png, where the first five
        // hearts use pathBackground_preview.png.
        internalBean6.setPreview_name("pathBackground.png");

        ClockFreeStyleBean galleryBean1 = new ClockFreeStyleBean();
        ClockFreeStyleBean galleryBean2 = galleryBean1;
        galleryBean1.setName("love_heart_gallery_1");
        galleryBean2.setPreview_name("pathBackground.png");

        ClockFreeStyleBean galleryBean3 = new ClockFreeStyleBean();
        ClockFreeStyleBean galleryBean4 = galleryBean3;
        galleryBean3.setName("love_heart_gallery_2");
        galleryBean4.setPreview_name("pathBackground.png");

        // Holds the eight heart and gallery beans in the order they were built.
        ArrayList<ClockFreeStyleBean> tempList = ExecutorFactory.newArrayList(new ClockFreeStyleBean[]{
                internalBean,
                internalBean2,
                internalBean3,
                internalBean4,
                internalBean5,
                internalBean6,
                galleryBean2,
                galleryBean4
        });

        ClockFreeStyleBean heartBean = new ClockFreeStyleBean();
        ClockFreeStyleBean heartInternal = heartBean;
        // The xmodel preview names have no file extension, which is the form the picker's drawable
        // lookup by name takes.
        heartBean.setName("xmodel_heart_widget");
        heartInternal.setPreview_name("xmodel_heart_widget_preview");

        ClockFreeStyleBean circleBean = new ClockFreeStyleBean();
        ClockFreeStyleBean circleInternal = circleBean;
        circleBean.setName("xmodel_circle_widget");
        circleInternal.setPreview_name("xmodel_circle_widget_preview");

        ArrayList<ClockFreeStyleBean> xmodelList = ExecutorFactory.newArrayList(new ClockFreeStyleBean[]{
                heartInternal,
                circleInternal
        });

        ClockFreeStyleBean w1 = new ClockFreeStyleBean();
        ClockFreeStyleBean w1Internal = w1;
        // The 4x2 and 2x2 groups pair by index: internal_md_widget_N_1 carries the 4x2 preview and
        // internal_md_widget_N_2 carries the 2x2 preview.
        w1Internal.setName("internal_md_widget_1_1");
        w1Internal.setPreview_name("internal_md_1_widget_4x2_preview");
        ClockFreeStyleBean w2 = new ClockFreeStyleBean();
        ClockFreeStyleBean w2Internal = w2;
        w2Internal.setName("internal_md_widget_2_1");
        w2Internal.setPreview_name("internal_md_2_widget_4x2_preview");
        ClockFreeStyleBean w3 = new ClockFreeStyleBean();
        ClockFreeStyleBean w3Internal = w3;
        w3Internal.setName("internal_md_widget_3_1");
        w3Internal.setPreview_name("internal_md_3_widget_4x2_preview");
        ClockFreeStyleBean w4 = new ClockFreeStyleBean();
        ClockFreeStyleBean w4Internal = w4;
        w4Internal.setName("internal_md_widget_4_1");
        w4Internal.setPreview_name("internal_md_4_widget_4x2_preview");
        ArrayList<ClockFreeStyleBean> md4x2 = ExecutorFactory.newArrayList(new ClockFreeStyleBean[]{
                w1Internal, w2Internal, w3Internal, w4Internal
        });

        ClockFreeStyleBean w1r2 = new ClockFreeStyleBean();
        ClockFreeStyleBean w1r2Internal = w1r2;
        w1r2Internal.setName("internal_md_widget_1_2");
        w1r2Internal.setPreview_name("internal_md_1_widget_2x2_preview");
        ClockFreeStyleBean w2r2 = new ClockFreeStyleBean();
        ClockFreeStyleBean w2r2Internal = w2r2;
        w2r2Internal.setName("internal_md_widget_2_2");
        w2r2Internal.setPreview_name("internal_md_2_widget_2x2_preview");
        ClockFreeStyleBean w3r2 = new ClockFreeStyleBean();
        ClockFreeStyleBean w3r2Internal = w3r2;
        w3r2Internal.setName("internal_md_widget_3_2");
        w3r2Internal.setPreview_name("internal_md_3_widget_2x2_preview");
        ClockFreeStyleBean w4r2 = new ClockFreeStyleBean();
        ClockFreeStyleBean w4r2Internal = w4r2;
        w4r2Internal.setName("internal_md_widget_4_2");
        w4r2Internal.setPreview_name("internal_md_4_widget_2x2_preview");
        ArrayList<ClockFreeStyleBean> md2x2 = ExecutorFactory.newArrayList(new ClockFreeStyleBean[]{
                w1r2Internal, w2r2Internal, w3r2Internal, w4r2Internal
        });

        // Only the xmodel group is assigned to the field, so the published list holds exactly two
        // beans, heart first and then circle.
        xmodelComposeInternalBeans = xmodelList;
    }
}
