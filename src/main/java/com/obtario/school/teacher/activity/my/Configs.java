package com.obtario.school.teacher.activity.my;

/**
 * Holds constants for getting a picture: a save directory and three distinct request codes (1, 2,
 * 3), so a result handler can tell camera, gallery and crop results apart.
 */
public class Configs {
    /** system picture config */
    public class SystemPicture {
        /** 拍照时的图片存储位置 */
        public static final String SAVE_DIRECTORY =
                "/zym";
        /** 相册选择后返回结果 */
        public static final int PHOTO_REQUEST_GALLERY = 2;
        /** 拍照返回结果 */
        public static final int PHOTO_REQUEST_TAKEPHOTO = 1;
        /** 图片裁剪后结果 */
        public static final int PHOTO_REQUEST_CUT = 3;
    }
}
