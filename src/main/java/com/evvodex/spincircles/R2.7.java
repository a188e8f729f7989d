package com.evvodex.spincircles;

/**
 * 资源ID
 */
public final class R2 {

    /**
     * Every attr value is a distinct int in the unbroken run 1094 to 1503, 410 names with one
     * number each. The numbers mostly rise by one per line, with the single exception at
     * ucrop_title_bar_height. A new name needs a number that no other name in this class already
     * holds.
     */
    public static final class attr {
        /**
         * Each field here is a static final int set from a literal, which makes it a compile-time
         * constant. javac copies the number into every class that reads it, so those classes keep
         * the old value until they are recompiled. That same property is what allows these names
         * in switch case labels and annotation arguments, where a non-constant field would not
         * compile.
         */
        public static final int md_item_color = 1094;
        public static final int md_items_gravity = 1095;
        public static final int md_link_color = 1096;
        public static final int md_list_selector = 1097;
        public static final int md_medium_font = 1098;
        public static final int md_negative_color = 1099;
        public static final int md_neutral_color = 1100;
        public static final int md_positive_color = 1101;
        public static final int md_reduce_padding_no_title_no_buttons = 1102;
        public static final int md_regular_font = 1103;
        public static final int md_title_color = 1104;
        public static final int md_title_gravity = 1105;
        public static final int md_widget_color = 1106;
        public static final int measureWithLargestChild = 1107;
        public static final int menu = 1108;
        public static final int mhPrimaryColor = 1109;
        public static final int mhShadowColor = 1110;
        public static final int mhShadowRadius = 1111;
        public static final int mhShowBezierWave = 1112;
        public static final int minTouchTargetSize = 1113;
        public static final int minimumHorizontalAngle = 1114;
        public static final int minimumVerticalAngle = 1115;
        public static final int mode = 1116;
        public static final int mpb_determinateCircularProgressStyle = 1117;
        public static final int mpb_indeterminateTint = 1118;
        public static final int mpb_indeterminateTintMode = 1119;
        public static final int mpb_progressBackgroundTint = 1120;
        public static final int mpb_progressBackgroundTintMode = 1121;
        public static final int mpb_progressStyle = 1122;
        public static final int mpb_progressTint = 1123;
        public static final int mpb_progressTintMode = 1124;
        public static final int mpb_secondaryProgressTint = 1125;
        public static final int mpb_secondaryProgressTintMode = 1126;
        public static final int mpb_setBothDrawables = 1127;
        public static final int mpb_showProgressBackground = 1128;
        public static final int mpb_useIntrinsicPadding = 1129;
        public static final int msvPrimaryColor = 1130;
        public static final int msvViewportHeight = 1131;
        public static final int multiChecked = 1132;
        public static final int multiChoiceItemLayout = 1133;
        public static final int navigationContentDescription = 1134;
        public static final int navigationIcon = 1135;
        public static final int navigationMode = 1136;
        public static final int navigationViewStyle = 1137;
        public static final int numberIndicatorBacgroud = 1138;
        public static final int numericModifiers = 1139;
        public static final int overlapAnchor = 1140;
        public static final int paddingBottomNoButtons = 1141;
        public static final int paddingEnd = 1142;
        public static final int paddingStart = 1143;
        public static final int paddingTopNoTitle = 1144;
        public static final int pageChangeDuration = 1145;
        public static final int panEnabled = 1146;
        public static final int panelBackground = 1147;
        public static final int panelMenuListTheme = 1148;
        public static final int panelMenuListWidth = 1149;
        public static final int passwordToggleContentDescription = 1150;
        public static final int passwordToggleDrawable = 1151;
        public static final int passwordToggleEnabled = 1152;
        public static final int passwordToggleTint = 1153;
        public static final int passwordToggleTintMode = 1154;
        public static final int patternPathData = 1155;
        public static final int phAccentColor = 1156;
        public static final int phPrimaryColor = 1157;
        public static final int pickerview_dividerColor = 1158;
        public static final int pickerview_gravity = 1159;
        public static final int pickerview_textColorCenter = 1160;
        public static final int pickerview_textColorOut = 1161;
        public static final int pickerview_textSize = 1162;
        public static final int picture_ac_preview_bg = 1163;
        public static final int picture_ac_preview_bottom_bg = 1164;
        public static final int picture_ac_preview_bottom_height = 1165;
        public static final int picture_ac_preview_complete_textColor = 1166;
        public static final int picture_ac_preview_title_bg = 1167;
        public static final int picture_ac_preview_title_textColor = 1168;
        public static final int picture_arrow_down_icon = 1169;
        public static final int picture_arrow_up_icon = 1170;
        public static final int picture_bg = 1171;
        public static final int picture_bottom_bg = 1172;
        public static final int picture_bottom_height = 1173;
        public static final int picture_camera_bg = 1174;
        public static final int picture_camera_icon = 1175;
        public static final int picture_checked_style = 1176;
        public static final int picture_complete_textColor = 1177;
        public static final int picture_crop_status_color = 1178;
        public static final int picture_crop_title_color = 1179;
        public static final int picture_crop_toolbar_bg = 1180;
        public static final int picture_crop_toolbar_height = 1181;
        public static final int picture_folder_checked_dot = 1182;
        public static final int picture_image_holder = 1183;
        public static final int picture_leftBack_icon = 1184;
        public static final int picture_leftBack_icon_padding = 1185;
        public static final int picture_num_style = 1186;
        public static final int picture_preview_leftBack_icon = 1187;
        public static final int picture_preview_textColor = 1188;
        public static final int picture_right_textColor = 1189;
        public static final int picture_status_color = 1190;
        public static final int picture_statusFontColor = 1191;
        public static final int picture_style_checkNumMode = 1192;
        public static final int picture_style_numComplete = 1193;
        public static final int picture_title_textColor = 1194;
        public static final int picture_title_bar_height = 1195;
        public static final int piv_basics = 1196;
        public static final int piv_percent = 1197;
        public static final int placeholderDrawable = 1198;
        public static final int pointContainerLeftRightPadding = 1199;
        public static final int pointContainerPosition = 1200;
        public static final int pointLeftRightPadding = 1201;
        public static final int pointNormal = 1202;
        public static final int pointSelect = 1203;
        public static final int pointTopBottomPadding = 1204;
        public static final int pointsContainerBackground = 1205;
        public static final int pointsPosition = 1206;
        public static final int pointsVisibility = 1207;
        public static final int popupMenuStyle = 1208;
        public static final int popupTheme = 1209;
        public static final int popupWindowStyle = 1210;
        public static final int preserveIconSpacing = 1211;
        public static final int pressedTranslationZ = 1212;
        public static final int progressBarPadding = 1213;
        public static final int progressBarStyle = 1214;
        public static final int progressColor = 1215;
        public static final int queryBackground = 1216;
        public static final int queryHint = 1217;
        public static final int quickScaleEnabled = 1218;
        public static final int radioButtonStyle = 1219;
        public static final int ratingBarStyle = 1220;
        public static final int ratingBarStyleIndicator = 1221;
        public static final int ratingBarStyleSmall = 1222;
        public static final int realtimeBlurRadius = 1223;
        public static final int realtimeDownsampleFactor = 1224;
        public static final int realtimeOverlayColor = 1225;
        public static final int recyclerViewStyle = 1226;
        public static final int reparent = 1227;
        public static final int reparentWithOverlay = 1228;
        public static final int resizeClip = 1229;
        public static final int reverseLayout = 1230;
        public static final int rippleColor = 1231;
        /**
         * The numbering runs straight across the blank line that follows, with roundWidth at 1233
         * right after roundHeight at 1232. The blank line does not separate two groups.
         */
        public static final int roundHeight = 1232;

        public static final int roundWidth = 1233;
        public static final int rowNumbers = 1234;
        public static final int scrimAnimationDuration = 1235;
        public static final int scrimBackground = 1236;
        public static final int scrimVisibleHeightTrigger = 1237;
        public static final int scroll_time = 1238;
        public static final int searchHintIcon = 1239;
        public static final int searchIcon = 1240;
        public static final int searchViewStyle = 1241;
        public static final int secondColor = 1242;
        public static final int seekBarStyle = 1243;
        public static final int selectableItemBackground = 1244;
        public static final int selectableItemBackgroundBorderless = 1245;
        public static final int selectorDrawable = 1246;
        public static final int selectorEnabled = 1247;
        public static final int shadowDrawable = 1248;
        public static final int shadowWidth = 1249;
        public static final int shadow_bottom = 1250;
        public static final int shadow_left = 1251;
        public static final int shadow_right = 1252;
        public static final int shapeAppearance = 1253;
        public static final int shapeAppearanceLargeComponent = 1254;
        public static final int shapeAppearanceMediumComponent = 1255;
        public static final int shapeAppearanceOverlay = 1256;
        public static final int shapeAppearanceSmallComponent = 1257;
        public static final int shhDropHeight = 1258;
        public static final int shhLineWidth = 1259;
        public static final int shhText = 1260;
        public static final int shimmer_angle = 1261;
        public static final int shimmer_animation_duration = 1262;
        public static final int shimmer_auto_start = 1263;
        public static final int shimmer_color = 1264;
        public static final int shimmer_gradient_center_color_width = 1265;
        public static final int shimmer_mask_width = 1266;
        public static final int shimmer_reverse_animation = 1267;
        public static final int showAsAction = 1268;
        public static final int showDividers = 1269;
        public static final int showMotionSpec = 1270;
        public static final int showText = 1271;
        public static final int showTitle = 1272;
        public static final int singleChoiceItemLayout = 1273;
        public static final int singleLine = 1274;
        public static final int singleSelection = 1275;
        public static final int slideEdge = 1276;
        public static final int snackbarButtonStyle = 1277;
        public static final int snackbarStyle = 1278;
        public static final int spanCount = 1279;
        public static final int spinBars = 1280;
        public static final int spinnerDropDownItemStyle = 1281;
        public static final int spinnerStyle = 1282;
        public static final int splitTrack = 1283;
        public static final int src = 1284;
        public static final int srcCompat = 1285;
        public static final int srlAccentColor = 1286;
        public static final int srlClassicsSpinnerStyle = 1287;
        public static final int srlDisableContentWhenLoading = 1288;
        public static final int srlDisableContentWhenRefresh = 1289;
        public static final int srlDragRate = 1290;
        public static final int srlDrawableArrow = 1291;
        public static final int srlDrawableArrowSize = 1292;
        public static final int srlDrawableMarginRight = 1293;
        public static final int srlDrawableProgress = 1294;
        public static final int srlDrawableProgressSize = 1295;
        public static final int srlDrawableSize = 1296;
        public static final int srlEnableAutoLoadmore = 1297;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1298;
        public static final int srlEnableFooterTranslationContent = 1299;
        public static final int srlEnableHeaderTranslationContent = 1300;
        public static final int srlEnableHorizontalDrag = 1301;
        public static final int srlEnableLastTime = 1302;
        public static final int srlEnableLoadmore = 1303;
        public static final int srlEnableLoadmoreWhenContentNotFull = 1304;
        public static final int srlEnableNestedScrolling = 1305;
        public static final int srlEnableOverScrollBounce = 1306;
        public static final int srlEnableOverScrollDrag = 1307;
        public static final int srlEnablePreviewInEditMode = 1308;
        public static final int srlEnablePureScrollMode = 1309;
        public static final int srlEnableRefresh = 1310;
        public static final int srlEnableScrollContentWhenLoaded = 1311;
        public static final int srlFinishDuration = 1312;
        public static final int srlFixedFooterViewId = 1313;
        public static final int srlFixedHeaderViewId = 1314;
        public static final int srlFooterHeight = 1315;
        public static final int srlFooterMaxDragRate = 1316;
        public static final int srlFooterTriggerRate = 1317;
        public static final int srlHeaderHeight = 1318;
        public static final int srlHeaderMaxDragRate = 1319;
        public static final int srlHeaderTriggerRate = 1320;
        public static final int srlPrimaryColor = 1321;
        public static final int srlReboundDuration = 1322;
        public static final int srlTextSizeTime = 1323;
        public static final int srlTextSizeTitle = 1324;
        public static final int srlTextTimeMarginTop = 1325;
        public static final int stackFromEnd = 1326;
        public static final int startDelay = 1327;
        public static final int state_above_anchor = 1328;
        public static final int state_collapsed = 1329;
        public static final int state_collapsible = 1330;
        public static final int state_dragged = 1331;
        public static final int state_liftable = 1332;
        public static final int state_lifted = 1333;
        public static final int statusBarBackground = 1334;
        public static final int statusBarScrim = 1335;
        public static final int strokeColor = 1336;
        public static final int strokeWidth = 1337;
        public static final int subMenuArrow = 1338;
        public static final int submitBackground = 1339;
        public static final int subtitle = 1340;
        public static final int subtitleTextAppearance = 1341;
        public static final int subtitleTextColor = 1342;
        public static final int subtitleTextStyle = 1343;
        public static final int suggestionRowLayout = 1344;
        public static final int switchMinWidth = 1345;
        public static final int switchPadding = 1346;
        public static final int switchStyle = 1347;
        public static final int switchTextAppearance = 1348;
        public static final int tabBackground = 1349;
        public static final int tabContentStart = 1350;
        public static final int tabGravity = 1351;
        public static final int tabIconTint = 1352;
        public static final int tabIconTintMode = 1353;
        public static final int tabIndicator = 1354;
        public static final int tabIndicatorAnimationDuration = 1355;
        public static final int tabIndicatorColor = 1356;
        public static final int tabIndicatorFullWidth = 1357;
        public static final int tabIndicatorGravity = 1358;
        public static final int tabIndicatorHeight = 1359;
        public static final int tabInlineLabel = 1360;
        public static final int tabMaxWidth = 1361;
        public static final int tabMinWidth = 1362;
        public static final int tabMode = 1363;
        public static final int tabPadding = 1364;
        public static final int tabPaddingBottom = 1365;
        public static final int tabPaddingEnd = 1366;
        public static final int tabPaddingStart = 1367;
        public static final int tabPaddingTop = 1368;
        public static final int tabRippleColor = 1369;
        public static final int tabSelectedTextColor = 1370;
        public static final int tabStyle = 1371;
        public static final int tabTextAppearance = 1372;
        public static final int tabTextColor = 1373;
        public static final int tabUnboundedRipple = 1374;
        public static final int targetClass = 1375;
        public static final int targetId = 1376;
        public static final int targetName = 1377;
        public static final int textAllCaps = 1378;
        public static final int textAppearanceBody1 = 1379;
        public static final int textAppearanceBody2 = 1380;
        public static final int textAppearanceButton = 1381;
        public static final int textAppearanceCaption = 1382;
        public static final int textAppearanceHeadline1 = 1383;
        public static final int textAppearanceHeadline2 = 1384;
        public static final int textAppearanceHeadline3 = 1385;
        public static final int textAppearanceHeadline4 = 1386;
        public static final int textAppearanceHeadline5 = 1387;
        public static final int textAppearanceHeadline6 = 1388;
        public static final int textAppearanceLargePopupMenu = 1389;
        public static final int textAppearanceListItem = 1390;
        public static final int textAppearanceListItemSecondary = 1391;
        public static final int textAppearanceListItemSmall = 1392;
        public static final int textAppearanceOverline = 1393;
        public static final int textAppearancePopupMenuHeader = 1394;
        public static final int textAppearanceSearchResultSubtitle = 1395;
        public static final int textAppearanceSearchResultTitle = 1396;
        public static final int textAppearanceSmallPopupMenu = 1397;
        public static final int textAppearanceSubtitle1 = 1398;
        public static final int textAppearanceSubtitle2 = 1399;
        public static final int textColor = 1400;
        public static final int textColorAlertDialogListItem = 1401;
        public static final int textColorSearchUrl = 1402;
        public static final int textEndPadding = 1403;
        public static final int textInputStyle = 1404;
        public static final int textLocale = 1405;
        public static final int textSize = 1406;
        public static final int textStartPadding = 1407;
        public static final int thPrimaryColor = 1408;
        public static final int theme = 1409;
        public static final int thickness = 1410;
        public static final int thumbTextPadding = 1411;
        public static final int thumbTint = 1412;
        public static final int thumbTintMode = 1413;
        public static final int tickMark = 1414;
        public static final int tickMarkTint = 1415;
        public static final int tickMarkTintMode = 1416;
        public static final int tileBackgroundColor = 1417;
        public static final int tint = 1418;
        public static final int tintMode = 1419;
        public static final int tipTextColor = 1420;
        public static final int tipTextSize = 1421;
        public static final int title = 1422;
        public static final int titleEnabled = 1423;
        public static final int titleMargin = 1424;
        public static final int titleMarginBottom = 1425;
        public static final int titleMarginEnd = 1426;
        public static final int titleMarginStart = 1427;
        public static final int titleMarginTop = 1428;
        public static final int titleMargins = 1429;
        public static final int titleTextAppearance = 1430;
        public static final int titleTextColor = 1431;
        public static final int titleTextStyle = 1432;
        public static final int title_background = 1433;
        public static final int title_height = 1434;
        public static final int title_textcolor = 1435;
        public static final int title_textsize = 1436;
        public static final int toScene = 1437;
        public static final int toolbarId = 1438;
        public static final int toolbarNavigationButtonStyle = 1439;
        public static final int toolbarStyle = 1440;
        public static final int tooltipForegroundColor = 1441;
        public static final int tooltipFrameBackground = 1442;
        public static final int tooltipText = 1443;
        public static final int topBottomTextColor = 1444;
        public static final int touchModeAbove = 1445;
        public static final int touchModeBehind = 1446;
        public static final int track = 1447;
        public static final int trackTint = 1448;
        public static final int trackTintMode = 1449;
        public static final int transition = 1450;
        public static final int transitionOrdering = 1451;
        public static final int transitionVisibilityMode = 1452;
        public static final int ttcIndex = 1453;
        /**
         * The ucrop_ block starts at 1455, not 1454, because 1454 belongs to
         * ucrop_title_bar_height further down. A name inserted here must not assume the next free
         * number is the previous one plus one.
         */
        public static final int ucrop_artv_ratio_title = 1455;
        public static final int ucrop_artv_ratio_x = 1456;
        public static final int ucrop_artv_ratio_y = 1457;
        public static final int ucrop_aspect_ratio_x = 1458;
        public static final int ucrop_aspect_ratio_y = 1459;
        public static final int ucrop_circle_dimmed_layer = 1460;
        public static final int ucrop_dimmed_color = 1461;
        public static final int ucrop_frame_color = 1462;
        public static final int ucrop_frame_stroke_size = 1463;
        public static final int ucrop_grid_color = 1464;
        public static final int ucrop_grid_column_count = 1465;
        public static final int ucrop_grid_row_count = 1466;
        public static final int ucrop_grid_stroke_size = 1467;
        public static final int ucrop_show_frame = 1468;
        public static final int ucrop_show_grid = 1469;
        public static final int ucrop_show_oval_crop_frame = 1470;
        /**
         * At 1454 this value is lower than the ucrop_ entries listed above it, so numbering does
         * not follow listing order here. It fills the slot between ttcIndex (1453) and
         * ucrop_artv_ratio_title (1455), which keeps the attr run free of gaps. Moving this line
         * changes nothing. Changing its number to one already used in this class would make two
         * attrs share one ID.
         */
        public static final int ucrop_title_bar_height = 1454;
        public static final int useCompatPadding = 1471;
        public static final int useMaterialThemeColors = 1472;
        public static final int verticalSpace = 1473;
        public static final int viewAbove = 1474;
        public static final int viewBehind = 1475;
        public static final int viewInflaterClass = 1476;
        public static final int viewpagerMargin = 1477;
        public static final int voiceIcon = 1478;
        public static final int windowActionBar = 1479;
        public static final int windowActionBarOverlay = 1480;
        public static final int windowActionModeOverlay = 1481;
        public static final int windowFixedHeightMajor = 1482;
        public static final int windowFixedHeightMinor = 1483;
        public static final int windowFixedWidthMajor = 1484;
        public static final int windowFixedWidthMinor = 1485;
        public static final int windowMinWidthMajor = 1486;
        public static final int windowMinWidthMinor = 1487;
        public static final int windowNoTitle = 1488;
        public static final int wshAccentColor = 1489;
        public static final int wshPrimaryColor = 1490;
        public static final int wshShadowColor = 1491;
        public static final int wshShadowRadius = 1492;
        public static final int xnpb_current = 1493;
        public static final int xnpb_max = 1494;
        public static final int xnpb_reached_bar_height = 1495;
        public static final int xnpb_reached_color = 1496;
        public static final int xnpb_text_color = 1497;
        public static final int xnpb_text_offset = 1498;
        public static final int xnpb_text_size = 1499;
        public static final int xnpb_text_visibility = 1500;
        public static final int xnpb_unreached_bar_height = 1501;
        public static final int xnpb_unreached_color = 1502;
        /**
         * 1503 is the highest attr value. The next free number that keeps the run gap-free is
         * 1504.
         */
        public static final int zoomEnabled = 1503;
    }

    /**
     * Array values run 82 to 89, eight names one number apart, with no repeats. This range does
     * not overlap the attr range 1094–1503. A given number therefore identifies a single constant
     * across both nested classes as shown.
     */
    public static final class array {
        /**
         * 82 is the lowest array value. A name added before it would need a number below 82 or a
         * shift of the others.
         */
        public static final int logcat_level = 82;
        public static final int sfkp = 83;
        /**
         * spingarr, spingarr1, spingarr3, spingarr4 and spingarr5 hold consecutive numbers 84 to
         * 88. The suffixes skip 2 but the numbers do not, so a suffix cannot be used to work out a
         * value.
         */
        public static final int spingarr = 84;
        public static final int spingarr1 = 85;
        public static final int spingarr3 = 86;
        public static final int spingarr4 = 87;
        public static final int spingarr5 = 88;
        /**
         * 89 is the highest array value. The next free number after the run is 90.
         */
        public static final int xhpz = 89;
    }
}
