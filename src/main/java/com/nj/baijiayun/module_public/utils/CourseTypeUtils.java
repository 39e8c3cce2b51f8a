/*
 * Section type codes as ints. isMinClass is true only for 4; every other value, including 2, gives
 * false.
 */
package com.nj.baijiayun.module_public.utils;

public class CourseTypeUtils {
    public static final int SECTION_TYPE_VIDEO = 2;
    public static final int SECTION_TYPE_MIN_CLASS = 4;

    public static boolean isMinClass(int sectionType) {
        return sectionType == SECTION_TYPE_MIN_CLASS;
    }
}
