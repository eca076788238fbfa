/*
 * Shared constants. String keys mostly hold their own field name, such as WORDID = "WORDID".
 * Integer flags give collection and navigation states. String or Integer ids select content
 * categories. Exceptions to the name pattern are WORDSORT and the two home module keys, whose
 * values are Chinese text.
 */
package com.jalvivan.englishlistener.utils;

public class Consts {

    /**
     * Flag values for the "BAN" key: YES is 1 and NOT is 0. This differs from IS_COLLECT, where
     * NOT is 2.
     */
    public static final int BAN_NEXTPERVIOUS_YES = 1;
    public static final int BAN_NEXTPERVIOUS_NOT = 0;
    public static final String BAN_NEXTPERVIOUS = "BAN";

    public static final String WORDID = "WORDID";
    public static final String WORDPARENTID = "WORDPARENTID";
    public static final String WORDTITLE = "WORDTITLE";
    public static final String WORDIMG = "WORDIMG";
    public static final String WORDBEAN = "WORDBEAN";
    /**
     * Unlike the other WORD keys here, WORDSORT's value "num" differs from its field name.
     */
    public static final String WORDSORT = "num";

    public static final String WORDTOTAL = "WORDTOTAL";
    //收藏类型：单词，单词组，听力，阅读
    public static final String WORDTITLETYPE = "WORDTITLETYPE";
    /**
     * These collection types are int values 1 to 4, while contentType1 to contentType4 hold the
     * same digits as Strings. An int 1 never equals the String "1", so use whichever set matches
     * the type of the value being compared.
     */
    public static final int TYPE_WORD = 1;
    public static final int TYPE_WORDGROUP = 2;
    public static final int TYPE_LISTEN = 3;
    public static final int TYPE_READ = 4;
    public static final String WORDTYPE = "WORDTYPE";
    //是否收藏
    public static final String WORD_ISCOLLECT = "WORD_ISCOLLECT";
    //收藏总数
    public static final String WORD_COLLECT = "WORD_COLLECT";

    public static String contentType1 = "1";
    public static String contentType2 = "2";
    public static String contentType3 = "3";
    public static String contentType4 = "4";


    /**
     * The ids run without gaps from "1" to "31" across the word, expand, level, group, listen and
     * read categories. After that, video jumps to "40".
     */
    public static String interfaceType_id_word_1 = "1";
    public static String interfaceType_id_word_2 = "2";
    public static String interfaceType_id_word_3 = "3";
    public static String interfaceType_id_word_4 = "4";
    public static String interfaceType_id_word_5 = "5";
    public static String interfaceType_id_word_6 = "6";
    public static String interfaceType_id_word_7 = "7";
    public static String interfaceType_id_word_8 = "8";
    public static String interfaceType_id_word_9 = "9";
    public static String interfaceType_id_word_10 = "10";
    public static String interfaceType_id_word_11 = "11";
    public static String interfaceType_id_word_12 = "12";
    public static String interfaceType_id_word_expand = "13";
    //四级 六级 八级
    public static String interfaceType_id_word_level4 = "14";
    public static String interfaceType_id_word_level6 = "15";
    public static String interfaceType_id_word_level8 = "16";
    //单词组
    public static String interfaceType_id_word_group1 = "17";
    public static String interfaceType_id_word_group2 = "18";
    public static String interfaceType_id_word_group3 = "19";
    public static String interfaceType_id_word_group4 = "20";
    public static String interfaceType_id_word_group5 = "21";
    public static String interfaceType_id_word_group6 = "22";
    public static String interfaceType_id_word_group7 = "23";
    public static String interfaceType_id_word_group8 = "24";
    public static String interfaceType_id_word_group9 = "25";
    public static String interfaceType_id_word_group10 = "26";
    //听力
    public static Integer interfaceType_id_listen_1 = 27;
    public static Integer interfaceType_id_listen_2 = 28;
    public static Integer interfaceType_id_listen_3 = 29;
    //阅读章节 专项素材
    public static String interfaceType_id_read_1 = "30";
    public static String interfaceType_id_read_2 = "31";

    //视频
    public static String interfaceType_video = "40";

    /**
     * IS_COLLECT_NOT is 2, not 0, so a "not collected" check must compare with 2. A value of 0
     * matches neither constant.
     */
    public static Integer IS_COLLECT_YES = 1;
    public static Integer IS_COLLECT_NOT = 2;

    //首页模块类别
    public static final String HOMETYPEID = "首页模块类别ID";
    public static final String HOMETYPE = "首页模块类别";


}
