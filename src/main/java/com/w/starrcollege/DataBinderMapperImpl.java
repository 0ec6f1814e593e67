/*
 * Maps this module's data-bound layouts to their binding classes, and back again, using tables
 * built once in static initializers. A static SparseIntArray turns each R.layout resource id into
 * a dense internal number from 1 to 129. getDataBinder switches on that number and checks that the
 * root view's tag is exactly "layout/<name>_0" for the matched layout before it constructs the
 * binding; numbers above 50 go to one of two helper methods. getLayoutId turns a tag back into a
 * resource id through a HashMap that is built the first time it is used, convertBrIdToString reads
 * a six-entry SparseArray, and collectDependencies returns two further mappers.
 */
package com.w.starrcollege;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.w.starrcollege.databinding.ActivityCertificateBindingImpl;
import com.w.starrcollege.databinding.ActivityClassDescBindingImpl;
import com.w.starrcollege.databinding.ActivityClassDetailBindingImpl;
import com.w.starrcollege.databinding.ActivityCodeLoginBindingImpl;
import com.w.starrcollege.databinding.ActivityCourseDetailBak2BindingImpl;
import com.w.starrcollege.databinding.ActivityCourseDetailBak3BindingImpl;
import com.w.starrcollege.databinding.ActivityCourseDetailBakBindingImpl;
import com.w.starrcollege.databinding.ActivityCourseDetailBindingImpl;
import com.w.starrcollege.databinding.ActivityCourseListBindingImpl;
import com.w.starrcollege.databinding.ActivityExamDetailBindingImpl;
import com.w.starrcollege.databinding.ActivityExamResultBindingImpl;
import com.w.starrcollege.databinding.ActivityExamStartBindingImpl;
import com.w.starrcollege.databinding.ActivityGuideBindingImpl;
import com.w.starrcollege.databinding.ActivityH5BindingImpl;
import com.w.starrcollege.databinding.ActivityHomeworkBindingImpl;
import com.w.starrcollege.databinding.ActivityImagePreviewBindingImpl;
import com.w.starrcollege.databinding.ActivityLogOffBindingImpl;
import com.w.starrcollege.databinding.ActivityLoginBindingImpl;
import com.w.starrcollege.databinding.ActivityMainBindingImpl;
import com.w.starrcollege.databinding.ActivityMdyPhoneBindingImpl;
import com.w.starrcollege.databinding.ActivityMdyPwdBindingImpl;
import com.w.starrcollege.databinding.ActivityMsgListBindingImpl;
import com.w.starrcollege.databinding.ActivityMyClassPageBindingImpl;
import com.w.starrcollege.databinding.ActivityOrderBindingImpl;
import com.w.starrcollege.databinding.ActivityPostHomeworkBindingImpl;
import com.w.starrcollege.databinding.ActivityPrivacyBindingImpl;
import com.w.starrcollege.databinding.ActivityRegBindingImpl;
import com.w.starrcollege.databinding.ActivityScanCouponBindingImpl;
import com.w.starrcollege.databinding.ActivitySearchBindingImpl;
import com.w.starrcollege.databinding.ActivitySessionDescBindingImpl;
import com.w.starrcollege.databinding.ActivitySessionDetailBindingImpl;
import com.w.starrcollege.databinding.ActivitySessionPageBindingImpl;
import com.w.starrcollege.databinding.ActivitySessionPayBindingImpl;
import com.w.starrcollege.databinding.ActivitySetUserinfoBindingImpl;
import com.w.starrcollege.databinding.ActivitySettingBindingImpl;
import com.w.starrcollege.databinding.ActivitySplashBindingImpl;
import com.w.starrcollege.databinding.ActivityStudyRecordBindingImpl;
import com.w.starrcollege.databinding.ActivitySurveyBindingImpl;
import com.w.starrcollege.databinding.ActivityUseProtocolBindingImpl;
import com.w.starrcollege.databinding.ActivityUserinfoBindingImpl;
import com.w.starrcollege.databinding.ActivityVipDescBakBindingImpl;
import com.w.starrcollege.databinding.ActivityVipDescBindingImpl;
import com.w.starrcollege.databinding.ActivityVipPayBindingImpl;
import com.w.starrcollege.databinding.ActivityVoucherBindingImpl;
import com.w.starrcollege.databinding.AttachFileItemBindingImpl;
import com.w.starrcollege.databinding.CertItemBindingImpl;
import com.w.starrcollege.databinding.ClassesItemVuBindingImpl;
import com.w.starrcollege.databinding.ContactDialogBindingImpl;
import com.w.starrcollege.databinding.CourseChaperCompBindingImpl;
import com.w.starrcollege.databinding.CourseCompItem2BindingImpl;
import com.w.starrcollege.databinding.CourseCompItemBindingImpl;
import com.w.starrcollege.databinding.CourseContentCompBindingImpl;
import com.w.starrcollege.databinding.CourseFragmentBindingImpl;
import com.w.starrcollege.databinding.CourseHotFragmentBindingImpl;
import com.w.starrcollege.databinding.CourseInfoCompBindingImpl;
import com.w.starrcollege.databinding.CourseListFragmentBindingImpl;
import com.w.starrcollege.databinding.CourseNewFragmentBindingImpl;
import com.w.starrcollege.databinding.CoursePageFragment2BindingImpl;
import com.w.starrcollege.databinding.CoursePageFragmentBindingImpl;
import com.w.starrcollege.databinding.CourseResourceCompBindingImpl;
import com.w.starrcollege.databinding.CourseResourceItemCompBindingImpl;
import com.w.starrcollege.databinding.CourseSecondTypeFragmentBindingImpl;
import com.w.starrcollege.databinding.CourseTypeFragmentBindingImpl;
import com.w.starrcollege.databinding.CourseTypeItem2BindingImpl;
import com.w.starrcollege.databinding.CourseTypeItemBindingImpl;
import com.w.starrcollege.databinding.CourseTypeTabviewBindingImpl;
import com.w.starrcollege.databinding.ExamIndexItemBindingImpl;
import com.w.starrcollege.databinding.ExamResultInfoCompBindingImpl;
import com.w.starrcollege.databinding.ExamResultQuesCompBindingImpl;
import com.w.starrcollege.databinding.FirstPrivacyDialogBindingImpl;
import com.w.starrcollege.databinding.GuideCompItemBindingImpl;
import com.w.starrcollege.databinding.HomeCourseCompBindingImpl;
import com.w.starrcollege.databinding.HomeFragmentBindingImpl;
import com.w.starrcollege.databinding.HomeSessionCompBindingImpl;
import com.w.starrcollege.databinding.HomeShortcutCompBindingImpl;
import com.w.starrcollege.databinding.HomeworkAddfileItemBindingImpl;
import com.w.starrcollege.databinding.HomeworkAddfileLayoutBindingImpl;
import com.w.starrcollege.databinding.HomeworkAudioLayoutBindingImpl;
import com.w.starrcollege.databinding.HomeworkCommentItemBindingImpl;
import com.w.starrcollege.databinding.HomeworkInfoLayoutBindingImpl;
import com.w.starrcollege.databinding.HomeworkItemCompBindingImpl;
import com.w.starrcollege.databinding.HomeworkPageFragmentBindingImpl;
import com.w.starrcollege.databinding.HotWordCompItemBindingImpl;
import com.w.starrcollege.databinding.HotWordSearchFragmentBindingImpl;
import com.w.starrcollege.databinding.ImageAttachCompBindingImpl;
import com.w.starrcollege.databinding.InviteDialogBindingImpl;
import com.w.starrcollege.databinding.LogoffDialogBindingImpl;
import com.w.starrcollege.databinding.MineFragmentBindingImpl;
import com.w.starrcollege.databinding.MsgItemBindingImpl;
import com.w.starrcollege.databinding.MsgNoticeDialogBindingImpl;
import com.w.starrcollege.databinding.MsgSessionItemBindingImpl;
import com.w.starrcollege.databinding.MulOptionCompBindingImpl;
import com.w.starrcollege.databinding.OrderFragmentBindingImpl;
import com.w.starrcollege.databinding.OrderItemBindingImpl;
import com.w.starrcollege.databinding.PermissionNoticeDialogBindingImpl;
import com.w.starrcollege.databinding.QuesOptionCompBindingImpl;
import com.w.starrcollege.databinding.QuesStateCompBindingImpl;
import com.w.starrcollege.databinding.QuesStateListFragmentBindingImpl;
import com.w.starrcollege.databinding.RecommendCompBindingImpl;
import com.w.starrcollege.databinding.RecommendCompItemBindingImpl;
import com.w.starrcollege.databinding.RecordAudioDialogBindingImpl;
import com.w.starrcollege.databinding.SearchCourseCompBindingImpl;
import com.w.starrcollege.databinding.SearchPageFragmentBindingImpl;
import com.w.starrcollege.databinding.SelectCouponDialogBindingImpl;
import com.w.starrcollege.databinding.SessionCompItemBindingImpl;
import com.w.starrcollege.databinding.SessionModuleFragmentBindingImpl;
import com.w.starrcollege.databinding.SessionModuleItemCompBindingImpl;
import com.w.starrcollege.databinding.ShareDialogBindingImpl;
import com.w.starrcollege.databinding.ShortCutCompItemBindingImpl;
import com.w.starrcollege.databinding.SingleOptionCompBindingImpl;
import com.w.starrcollege.databinding.StudyClassesItemVuBindingImpl;
import com.w.starrcollege.databinding.StudyCoursePageFragmentBindingImpl;
import com.w.starrcollege.databinding.StudyFavHistoryComp2BindingImpl;
import com.w.starrcollege.databinding.StudyFavHistoryCompBindingImpl;
import com.w.starrcollege.databinding.StudyFragment2BindingImpl;
import com.w.starrcollege.databinding.StudyFragmentBindingImpl;
import com.w.starrcollege.databinding.StudyLoginItemVuBindingImpl;
import com.w.starrcollege.databinding.StudyRecordPageFragmentBindingImpl;
import com.w.starrcollege.databinding.StudySessionsItemVuBindingImpl;
import com.w.starrcollege.databinding.StudyUserInfoItemVuBindingImpl;
import com.w.starrcollege.databinding.SurveyItemBindingImpl;
import com.w.starrcollege.databinding.SurveySingleOptionCompBindingImpl;
import com.w.starrcollege.databinding.UpdateDialogBindingImpl;
import com.w.starrcollege.databinding.ViewAfkBindingImpl;
import com.w.starrcollege.databinding.ViewGuideBindingImpl;
import com.w.starrcollege.databinding.VipCoursesCompBindingImpl;
import com.w.starrcollege.databinding.VipNoticeDialogBindingImpl;
import com.w.starrcollege.databinding.VipPayNoticeDialogBindingImpl;
import com.w.starrcollege.databinding.VoucherItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper subclass with no instance fields, so separate instances answer the same way.
 * Each layout appears in four places that must agree: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the method that covers its group of fifty, and an entry in
 * InnerLayoutIdLookup. A layout missing from the first table makes getDataBinder return null. One
 * without a case falls out of the switches and also gets null. One missing from the last table
 * makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get answers 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts", so no layout can be given 0. The
   * numbers run without gaps up to 129. Because they are dense, (number - 1) / 50 can pick the
   * helper method that holds a layout's case.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATE = 1;

  private static final int LAYOUT_ACTIVITYCLASSDESC = 2;

  private static final int LAYOUT_ACTIVITYCLASSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 4;

  /**
   * Numbers 5 to 8 belong to four separate course-detail layouts. Each has its own tag string, its
   * own case and its own binding class, so a view inflated from one of them is not accepted under
   * the resource id of another.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILBAK = 6;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILBAK2 = 7;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILBAK3 = 8;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 9;

  private static final int LAYOUT_ACTIVITYEXAMDETAIL = 10;

  private static final int LAYOUT_ACTIVITYEXAMRESULT = 11;

  private static final int LAYOUT_ACTIVITYEXAMSTART = 12;

  private static final int LAYOUT_ACTIVITYGUIDE = 13;

  private static final int LAYOUT_ACTIVITYH5 = 14;

  private static final int LAYOUT_ACTIVITYHOMEWORK = 15;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 16;

  /**
   * Login is 18 while log_off below is 17, because the numbers follow the order of the puts in the
   * static block, where activity_log_off comes before activity_login, and not the order of these
   * declarations. The code needs each number to be distinct and to fall in the right group of
   * fifty; it does not need them in declaration order.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGOFF = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMDYPHONE = 20;

  private static final int LAYOUT_ACTIVITYMDYPWD = 21;

  private static final int LAYOUT_ACTIVITYMSGLIST = 22;

  private static final int LAYOUT_ACTIVITYMYCLASSPAGE = 23;

  private static final int LAYOUT_ACTIVITYORDER = 24;

  private static final int LAYOUT_ACTIVITYPOSTHOMEWORK = 25;

  private static final int LAYOUT_ACTIVITYPRIVACY = 26;

  private static final int LAYOUT_ACTIVITYREG = 27;

  private static final int LAYOUT_ACTIVITYSCANCOUPON = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSESSIONDESC = 30;

  private static final int LAYOUT_ACTIVITYSESSIONDETAIL = 31;

  private static final int LAYOUT_ACTIVITYSESSIONPAGE = 32;

  private static final int LAYOUT_ACTIVITYSESSIONPAY = 33;

  /**
   * Setting is 35 and set_userinfo below is 34, which again matches the order of the puts rather
   * than the declarations. Switch labels must be distinct constants, so giving two layouts the
   * same number here would stop the switch statements below from compiling.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSETUSERINFO = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYSTUDYRECORD = 37;

  private static final int LAYOUT_ACTIVITYSURVEY = 38;

  private static final int LAYOUT_ACTIVITYUSEPROTOCOL = 39;

  private static final int LAYOUT_ACTIVITYUSERINFO = 40;

  private static final int LAYOUT_ACTIVITYVIPDESC = 41;

  private static final int LAYOUT_ACTIVITYVIPDESCBAK = 42;

  private static final int LAYOUT_ACTIVITYVIPPAY = 43;

  private static final int LAYOUT_ACTIVITYVOUCHER = 44;

  private static final int LAYOUT_ATTACHFILEITEM = 45;

  private static final int LAYOUT_CERTITEM = 46;

  private static final int LAYOUT_CLASSESITEMVU = 47;

  private static final int LAYOUT_CONTACTDIALOG = 48;

  private static final int LAYOUT_COURSECHAPERCOMP = 49;

  /**
   * 50 is the last number that getDataBinder handles in its own switch. 51 starts the range held
   * by internalGetViewDataBinding1, so moving a layout across this boundary means moving its case
   * block to the other method as well.
   */
  private static final int LAYOUT_COURSECOMPITEM = 50;

  private static final int LAYOUT_COURSECOMPITEM2 = 51;

  private static final int LAYOUT_COURSECONTENTCOMP = 52;

  private static final int LAYOUT_COURSEFRAGMENT = 53;

  private static final int LAYOUT_COURSEHOTFRAGMENT = 54;

  private static final int LAYOUT_COURSEINFOCOMP = 55;

  private static final int LAYOUT_COURSELISTFRAGMENT = 56;

  private static final int LAYOUT_COURSENEWFRAGMENT = 57;

  private static final int LAYOUT_COURSEPAGEFRAGMENT = 58;

  private static final int LAYOUT_COURSEPAGEFRAGMENT2 = 59;

  private static final int LAYOUT_COURSERESOURCECOMP = 60;

  private static final int LAYOUT_COURSERESOURCEITEMCOMP = 61;

  private static final int LAYOUT_COURSESECONDTYPEFRAGMENT = 62;

  private static final int LAYOUT_COURSETYPEFRAGMENT = 63;

  private static final int LAYOUT_COURSETYPEITEM = 64;

  private static final int LAYOUT_COURSETYPEITEM2 = 65;

  private static final int LAYOUT_COURSETYPETABVIEW = 66;

  private static final int LAYOUT_EXAMINDEXITEM = 67;

  private static final int LAYOUT_EXAMRESULTINFOCOMP = 68;

  private static final int LAYOUT_EXAMRESULTQUESCOMP = 69;

  private static final int LAYOUT_FIRSTPRIVACYDIALOG = 70;

  private static final int LAYOUT_GUIDECOMPITEM = 71;

  private static final int LAYOUT_HOMECOURSECOMP = 72;

  private static final int LAYOUT_HOMEFRAGMENT = 73;

  private static final int LAYOUT_HOMESESSIONCOMP = 74;

  private static final int LAYOUT_HOMESHORTCUTCOMP = 75;

  private static final int LAYOUT_HOMEWORKADDFILEITEM = 76;

  private static final int LAYOUT_HOMEWORKADDFILELAYOUT = 77;

  private static final int LAYOUT_HOMEWORKAUDIOLAYOUT = 78;

  private static final int LAYOUT_HOMEWORKCOMMENTITEM = 79;

  private static final int LAYOUT_HOMEWORKINFOLAYOUT = 80;

  private static final int LAYOUT_HOMEWORKITEMCOMP = 81;

  private static final int LAYOUT_HOMEWORKPAGEFRAGMENT = 82;

  private static final int LAYOUT_HOTWORDCOMPITEM = 83;

  private static final int LAYOUT_HOTWORDSEARCHFRAGMENT = 84;

  private static final int LAYOUT_IMAGEATTACHCOMP = 85;

  private static final int LAYOUT_INVITEDIALOG = 86;

  private static final int LAYOUT_LOGOFFDIALOG = 87;

  private static final int LAYOUT_MINEFRAGMENT = 88;

  private static final int LAYOUT_MSGITEM = 89;

  private static final int LAYOUT_MSGNOTICEDIALOG = 90;

  private static final int LAYOUT_MSGSESSIONITEM = 91;

  private static final int LAYOUT_MULOPTIONCOMP = 92;

  private static final int LAYOUT_ORDERFRAGMENT = 93;

  private static final int LAYOUT_ORDERITEM = 94;

  private static final int LAYOUT_PERMISSIONNOTICEDIALOG = 95;

  private static final int LAYOUT_QUESOPTIONCOMP = 96;

  private static final int LAYOUT_QUESSTATECOMP = 97;

  private static final int LAYOUT_QUESSTATELISTFRAGMENT = 98;

  private static final int LAYOUT_RECOMMENDCOMP = 99;

  private static final int LAYOUT_RECOMMENDCOMPITEM = 100;

  private static final int LAYOUT_RECORDAUDIODIALOG = 101;

  private static final int LAYOUT_SEARCHCOURSECOMP = 102;

  private static final int LAYOUT_SEARCHPAGEFRAGMENT = 103;

  private static final int LAYOUT_SELECTCOUPONDIALOG = 104;

  private static final int LAYOUT_SESSIONCOMPITEM = 105;

  private static final int LAYOUT_SESSIONMODULEFRAGMENT = 106;

  private static final int LAYOUT_SESSIONMODULEITEMCOMP = 107;

  private static final int LAYOUT_SHAREDIALOG = 108;

  private static final int LAYOUT_SHORTCUTCOMPITEM = 109;

  private static final int LAYOUT_SINGLEOPTIONCOMP = 110;

  private static final int LAYOUT_STUDYCLASSESITEMVU = 111;

  private static final int LAYOUT_STUDYCOURSEPAGEFRAGMENT = 112;

  private static final int LAYOUT_STUDYFAVHISTORYCOMP = 113;

  private static final int LAYOUT_STUDYFAVHISTORYCOMP2 = 114;

  private static final int LAYOUT_STUDYFRAGMENT = 115;

  private static final int LAYOUT_STUDYFRAGMENT2 = 116;

  private static final int LAYOUT_STUDYLOGINITEMVU = 117;

  private static final int LAYOUT_STUDYRECORDPAGEFRAGMENT = 118;

  private static final int LAYOUT_STUDYSESSIONSITEMVU = 119;

  private static final int LAYOUT_STUDYUSERINFOITEMVU = 120;

  private static final int LAYOUT_SURVEYITEM = 121;

  private static final int LAYOUT_SURVEYSINGLEOPTIONCOMP = 122;

  private static final int LAYOUT_UPDATEDIALOG = 123;

  private static final int LAYOUT_VIEWAFK = 124;

  private static final int LAYOUT_VIEWGUIDE = 125;

  private static final int LAYOUT_VIPCOURSESCOMP = 126;

  private static final int LAYOUT_VIPNOTICEDIALOG = 127;

  private static final int LAYOUT_VIPPAYNOTICEDIALOG = 128;

  /**
   * 129 is the highest number in use, and (129 - 1) / 50 = 2 selects the second helper. A number
   * of 151 or above would give an index of 3, which the grouping switch in getDataBinder has no
   * case for, so that layout's binder lookup would come back null.
   */
  private static final int LAYOUT_VOUCHERITEM = 129;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The 129 passed in is
   * only an initial capacity, not a limit. Static field initializers and static blocks run in the
   * order they appear in the file, so this array already exists when the puts below execute.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Each put links a resource id to its internal number. A second put with the same resource id
    // would replace the first one's value, so the earlier layout would then resolve to the later
    // layout's case and tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_desc, LAYOUT_ACTIVITYCLASSDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail_bak, LAYOUT_ACTIVITYCOURSEDETAILBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail_bak2, LAYOUT_ACTIVITYCOURSEDETAILBAK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail_bak3, LAYOUT_ACTIVITYCOURSEDETAILBAK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_detail, LAYOUT_ACTIVITYEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_start, LAYOUT_ACTIVITYEXAMSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework, LAYOUT_ACTIVITYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    // The order of the puts does not affect lookups, because SparseIntArray keeps its keys sorted
    // by resource id and finds them by binary search. The order only mirrors how the internal
    // numbers were handed out.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdy_phone, LAYOUT_ACTIVITYMDYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mdy_pwd, LAYOUT_ACTIVITYMDYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_list, LAYOUT_ACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_class_page, LAYOUT_ACTIVITYMYCLASSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_homework, LAYOUT_ACTIVITYPOSTHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_coupon, LAYOUT_ACTIVITYSCANCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_desc, LAYOUT_ACTIVITYSESSIONDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_detail, LAYOUT_ACTIVITYSESSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_page, LAYOUT_ACTIVITYSESSIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_pay, LAYOUT_ACTIVITYSESSIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_userinfo, LAYOUT_ACTIVITYSETUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_record, LAYOUT_ACTIVITYSTUDYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_protocol, LAYOUT_ACTIVITYUSEPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_desc, LAYOUT_ACTIVITYVIPDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_desc_bak, LAYOUT_ACTIVITYVIPDESCBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attach_file_item, LAYOUT_ATTACHFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_item, LAYOUT_CERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_item_vu, LAYOUT_CLASSESITEMVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_dialog, LAYOUT_CONTACTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_chaper_comp, LAYOUT_COURSECHAPERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_comp_item, LAYOUT_COURSECOMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_comp_item2, LAYOUT_COURSECOMPITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_content_comp, LAYOUT_COURSECONTENTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment, LAYOUT_COURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_hot_fragment, LAYOUT_COURSEHOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_info_comp, LAYOUT_COURSEINFOCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_list_fragment, LAYOUT_COURSELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_new_fragment, LAYOUT_COURSENEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_page_fragment, LAYOUT_COURSEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_page_fragment2, LAYOUT_COURSEPAGEFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_resource_comp, LAYOUT_COURSERESOURCECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_resource_item_comp, LAYOUT_COURSERESOURCEITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_second_type_fragment, LAYOUT_COURSESECONDTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_type_fragment, LAYOUT_COURSETYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_type_item, LAYOUT_COURSETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_type_item2, LAYOUT_COURSETYPEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_type_tabview, LAYOUT_COURSETYPETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_index_item, LAYOUT_EXAMINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_result_info_comp, LAYOUT_EXAMRESULTINFOCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_result_ques_comp, LAYOUT_EXAMRESULTQUESCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_privacy_dialog, LAYOUT_FIRSTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_comp_item, LAYOUT_GUIDECOMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_course_comp, LAYOUT_HOMECOURSECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_session_comp, LAYOUT_HOMESESSIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shortcut_comp, LAYOUT_HOMESHORTCUTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_addfile_item, LAYOUT_HOMEWORKADDFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_addfile_layout, LAYOUT_HOMEWORKADDFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_audio_layout, LAYOUT_HOMEWORKAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_comment_item, LAYOUT_HOMEWORKCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_info_layout, LAYOUT_HOMEWORKINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_item_comp, LAYOUT_HOMEWORKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homework_page_fragment, LAYOUT_HOMEWORKPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_word_comp_item, LAYOUT_HOTWORDCOMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_word_search_fragment, LAYOUT_HOTWORDSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_attach_comp, LAYOUT_IMAGEATTACHCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_dialog, LAYOUT_INVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logoff_dialog, LAYOUT_LOGOFFDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item, LAYOUT_MSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_notice_dialog, LAYOUT_MSGNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_session_item, LAYOUT_MSGSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mul_option_comp, LAYOUT_MULOPTIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_notice_dialog, LAYOUT_PERMISSIONNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ques_option_comp, LAYOUT_QUESOPTIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ques_state_comp, LAYOUT_QUESSTATECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ques_state_list_fragment, LAYOUT_QUESSTATELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_comp, LAYOUT_RECOMMENDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_comp_item, LAYOUT_RECOMMENDCOMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_audio_dialog, LAYOUT_RECORDAUDIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_course_comp, LAYOUT_SEARCHCOURSECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_page_fragment, LAYOUT_SEARCHPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_coupon_dialog, LAYOUT_SELECTCOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_comp_item, LAYOUT_SESSIONCOMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_module_fragment, LAYOUT_SESSIONMODULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_module_item_comp, LAYOUT_SESSIONMODULEITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_cut_comp_item, LAYOUT_SHORTCUTCOMPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_option_comp, LAYOUT_SINGLEOPTIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_classes_item_vu, LAYOUT_STUDYCLASSESITEMVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_course_page_fragment, LAYOUT_STUDYCOURSEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fav_history_comp, LAYOUT_STUDYFAVHISTORYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fav_history_comp2, LAYOUT_STUDYFAVHISTORYCOMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment, LAYOUT_STUDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_fragment2, LAYOUT_STUDYFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_login_item_vu, LAYOUT_STUDYLOGINITEMVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_record_page_fragment, LAYOUT_STUDYRECORDPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_sessions_item_vu, LAYOUT_STUDYSESSIONSITEMVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_user_info_item_vu, LAYOUT_STUDYUSERINFOITEMVU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_item, LAYOUT_SURVEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_single_option_comp, LAYOUT_SURVEYSINGLEOPTIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_afk, LAYOUT_VIEWAFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide, LAYOUT_VIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_courses_comp, LAYOUT_VIPCOURSESCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_notice_dialog, LAYOUT_VIPNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_pay_notice_dialog, LAYOUT_VIPPAYNOTICEDIALOG);
    // This is the 129th put, which matches the capacity given to the array and the highest LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_item, LAYOUT_VOUCHERITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. It looks up the resource id, requires
   * a tag on the root view, requires that tag to match the string expected for that layout, and
   * then calls the binding's constructor with the component and the view. For a resource id that
   * is not in the table, such as a layout from another module, it returns null instead of
   * throwing, so the caller can tell "not known here" apart from a bad tag, which does throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 from the lookup. R.layout.course_type_item, for example, yields 64,
    // which is traced through the grouping step below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the only membership check. Everything inside runs just for resource ids present
    // in INTERNAL_LAYOUT_ID_LOOKUP, so the tag of a view from an unknown layout is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the helper methods. Their comparisons therefore
      // use this same object and do not read the view again.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error. Without the tag the view cannot be
      // matched to its layout, so this throws rather than returning null as it does for unknown
      // ids.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles numbers 1 to 50. Every case here either returns a binding or throws. Control only
      // leaves this switch for numbers above 50, so the grouping step below never sees the low
      // range.
      switch(localizedLayoutId) {
        // The string literal is on the left of equals, so a tag of another type, such as an
        // Integer, simply fails to match instead of causing a ClassCastException. The failed match
        // then reaches the IllegalArgumentException below.
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            // This line is reached only after an exact tag match, so a binding class is not
            // constructed on a view tagged for a different layout.
            return new ActivityCertificateBindingImpl(component, view);
          }
          // The message adds the received tag through string concatenation, which calls the tag's
          // toString. A wrong tag such as "layout/activity_class_desc_0" on a certificate view
          // therefore appears word for word in the exception.
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSDESC: {
          if ("layout/activity_class_desc_0".equals(tag)) {
            return new ActivityClassDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSDETAIL: {
          if ("layout/activity_class_detail_0".equals(tag)) {
            return new ActivityClassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODELOGIN: {
          if ("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          // The comparison is exact equality, not a prefix test.
          // "layout/activity_course_detail_bak_0" does not pass this check, even though it starts
          // with the same text.
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILBAK: {
          if ("layout/activity_course_detail_bak_0".equals(tag)) {
            return new ActivityCourseDetailBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILBAK2: {
          if ("layout/activity_course_detail_bak2_0".equals(tag)) {
            return new ActivityCourseDetailBak2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail_bak2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILBAK3: {
          if ("layout/activity_course_detail_bak3_0".equals(tag)) {
            return new ActivityCourseDetailBak3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail_bak3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new ActivityCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMDETAIL: {
          if ("layout/activity_exam_detail_0".equals(tag)) {
            return new ActivityExamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMRESULT: {
          if ("layout/activity_exam_result_0".equals(tag)) {
            return new ActivityExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMSTART: {
          if ("layout/activity_exam_start_0".equals(tag)) {
            return new ActivityExamStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORK: {
          if ("layout/activity_homework_0".equals(tag)) {
            return new ActivityHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Cases follow the internal numbers, so log_off (17) comes before login (18) even though
        // login's constant is declared first.
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMDYPHONE: {
          if ("layout/activity_mdy_phone_0".equals(tag)) {
            return new ActivityMdyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mdy_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMDYPWD: {
          if ("layout/activity_mdy_pwd_0".equals(tag)) {
            return new ActivityMdyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mdy_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGLIST: {
          if ("layout/activity_msg_list_0".equals(tag)) {
            return new ActivityMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCLASSPAGE: {
          if ("layout/activity_my_class_page_0".equals(tag)) {
            return new ActivityMyClassPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_class_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTHOMEWORK: {
          if ("layout/activity_post_homework_0".equals(tag)) {
            return new ActivityPostHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG: {
          if ("layout/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCOUPON: {
          if ("layout/activity_scan_coupon_0".equals(tag)) {
            return new ActivityScanCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSESSIONDESC: {
          if ("layout/activity_session_desc_0".equals(tag)) {
            return new ActivitySessionDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSESSIONDETAIL: {
          if ("layout/activity_session_detail_0".equals(tag)) {
            return new ActivitySessionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSESSIONPAGE: {
          if ("layout/activity_session_page_0".equals(tag)) {
            return new ActivitySessionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSESSIONPAY: {
          if ("layout/activity_session_pay_0".equals(tag)) {
            return new ActivitySessionPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_session_pay is invalid. Received: " + tag);
        }
        // Same numbering as above: set_userinfo (34) comes before setting (35).
        case  LAYOUT_ACTIVITYSETUSERINFO: {
          if ("layout/activity_set_userinfo_0".equals(tag)) {
            return new ActivitySetUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYRECORD: {
          if ("layout/activity_study_record_0".equals(tag)) {
            return new ActivityStudyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURVEY: {
          if ("layout/activity_survey_0".equals(tag)) {
            return new ActivitySurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEPROTOCOL: {
          if ("layout/activity_use_protocol_0".equals(tag)) {
            return new ActivityUseProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        // vip_desc and vip_desc_bak are two layouts with separate tags. A view tagged
        // "layout/activity_vip_desc_bak_0" that reaches this case throws, because equality must be
        // exact.
        case  LAYOUT_ACTIVITYVIPDESC: {
          if ("layout/activity_vip_desc_0".equals(tag)) {
            return new ActivityVipDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPDESCBAK: {
          if ("layout/activity_vip_desc_bak_0".equals(tag)) {
            return new ActivityVipDescBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_desc_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHER: {
          if ("layout/activity_voucher_0".equals(tag)) {
            return new ActivityVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHFILEITEM: {
          if ("layout/attach_file_item_0".equals(tag)) {
            return new AttachFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attach_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CERTITEM: {
          if ("layout/cert_item_0".equals(tag)) {
            return new CertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSESITEMVU: {
          if ("layout/classes_item_vu_0".equals(tag)) {
            return new ClassesItemVuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_item_vu is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTDIALOG: {
          if ("layout/contact_dialog_0".equals(tag)) {
            return new ContactDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECHAPERCOMP: {
          if ("layout/course_chaper_comp_0".equals(tag)) {
            return new CourseChaperCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_chaper_comp is invalid. Received: " + tag);
        }
        // Number 50, the last case this method handles directly. Number 51, course_comp_item2,
        // sits in the first helper because (51 - 1) / 50 = 1.
        case  LAYOUT_COURSECOMPITEM: {
          if ("layout/course_comp_item_0".equals(tag)) {
            return new CourseCompItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_comp_item is invalid. Received: " + tag);
        }
      }
      // Layouts past the first fifty are resolved in groups of fifty.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: number 64 gives (64 - 1) / 50 = 1 and goes to internalGetViewDataBinding1, and
      // 120 gives 119 / 50 = 2 and goes to internalGetViewDataBinding2. Subtracting 1 first keeps
      // 100 in the lower group: 99 / 50 is 1, while 100 / 50 would be 2. There is no case 0,
      // because numbers 1 to 50 have already returned or thrown above.
      switch(methodIndex) {
        // Numbers 51 to 100. Whatever the helper returns or throws goes straight to the caller.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Numbers 101 to 150, of which 101 to 129 are currently used.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in the lookup, when a helper finds no case for its
    // number, or when the index matches no group. With the current numbering, that last path needs
    // a number of 151 or more.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 for getDataBinder, using the tag that was already read and
   * null-checked there. Each case follows the same rule: an exact tag match builds the binding,
   * and any other tag throws an IllegalArgumentException naming the layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    // A number outside 51 to 100 matches nothing and falls through to the null return at the end.
    // Calling this method with a number from another group therefore gives null, not an exception.
    switch(internalLayoutId) {
      // First case of this group: 51 gives (51 - 1) / 50 = 1, which is why it is here and not in
      // getDataBinder's own switch.
      case  LAYOUT_COURSECOMPITEM2: {
        if ("layout/course_comp_item2_0".equals(tag)) {
          return new CourseCompItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_comp_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSECONTENTCOMP: {
        if ("layout/course_content_comp_0".equals(tag)) {
          return new CourseContentCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_content_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEFRAGMENT: {
        if ("layout/course_fragment_0".equals(tag)) {
          return new CourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEHOTFRAGMENT: {
        if ("layout/course_hot_fragment_0".equals(tag)) {
          return new CourseHotFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_hot_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEINFOCOMP: {
        if ("layout/course_info_comp_0".equals(tag)) {
          return new CourseInfoCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_info_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSELISTFRAGMENT: {
        if ("layout/course_list_fragment_0".equals(tag)) {
          return new CourseListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSENEWFRAGMENT: {
        if ("layout/course_new_fragment_0".equals(tag)) {
          return new CourseNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_new_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEPAGEFRAGMENT: {
        if ("layout/course_page_fragment_0".equals(tag)) {
          return new CoursePageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_page_fragment is invalid. Received: " + tag);
      }
      // The digit from the layout name and the "_0" suffix are both part of the expected tag.
      // "layout/course_page_fragment_0" is handled by the case above and would be rejected here.
      case  LAYOUT_COURSEPAGEFRAGMENT2: {
        if ("layout/course_page_fragment2_0".equals(tag)) {
          return new CoursePageFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_page_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSERESOURCECOMP: {
        if ("layout/course_resource_comp_0".equals(tag)) {
          return new CourseResourceCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_resource_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSERESOURCEITEMCOMP: {
        if ("layout/course_resource_item_comp_0".equals(tag)) {
          return new CourseResourceItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_resource_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSESECONDTYPEFRAGMENT: {
        if ("layout/course_second_type_fragment_0".equals(tag)) {
          return new CourseSecondTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_second_type_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETYPEFRAGMENT: {
        if ("layout/course_type_fragment_0".equals(tag)) {
          return new CourseTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_type_fragment is invalid. Received: " + tag);
      }
      // Number 64, the example traced in getDataBinder. Only a view tagged
      // "layout/course_type_item_0" gets a CourseTypeItemBindingImpl; course_type_item2 has its
      // own case directly below.
      case  LAYOUT_COURSETYPEITEM: {
        if ("layout/course_type_item_0".equals(tag)) {
          return new CourseTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETYPEITEM2: {
        if ("layout/course_type_item2_0".equals(tag)) {
          return new CourseTypeItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_type_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSETYPETABVIEW: {
        if ("layout/course_type_tabview_0".equals(tag)) {
          return new CourseTypeTabviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_type_tabview is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMINDEXITEM: {
        if ("layout/exam_index_item_0".equals(tag)) {
          return new ExamIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_index_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMRESULTINFOCOMP: {
        if ("layout/exam_result_info_comp_0".equals(tag)) {
          return new ExamResultInfoCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_info_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_EXAMRESULTQUESCOMP: {
        if ("layout/exam_result_ques_comp_0".equals(tag)) {
          return new ExamResultQuesCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_result_ques_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTPRIVACYDIALOG: {
        if ("layout/first_privacy_dialog_0".equals(tag)) {
          return new FirstPrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDECOMPITEM: {
        if ("layout/guide_comp_item_0".equals(tag)) {
          return new GuideCompItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_comp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOURSECOMP: {
        if ("layout/home_course_comp_0".equals(tag)) {
          return new HomeCourseCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_course_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESESSIONCOMP: {
        if ("layout/home_session_comp_0".equals(tag)) {
          return new HomeSessionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_session_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESHORTCUTCOMP: {
        if ("layout/home_shortcut_comp_0".equals(tag)) {
          return new HomeShortcutCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_shortcut_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKADDFILEITEM: {
        if ("layout/homework_addfile_item_0".equals(tag)) {
          return new HomeworkAddfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_addfile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKADDFILELAYOUT: {
        if ("layout/homework_addfile_layout_0".equals(tag)) {
          return new HomeworkAddfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_addfile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKAUDIOLAYOUT: {
        if ("layout/homework_audio_layout_0".equals(tag)) {
          return new HomeworkAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_audio_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKCOMMENTITEM: {
        if ("layout/homework_comment_item_0".equals(tag)) {
          return new HomeworkCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKINFOLAYOUT: {
        if ("layout/homework_info_layout_0".equals(tag)) {
          return new HomeworkInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKITEMCOMP: {
        if ("layout/homework_item_comp_0".equals(tag)) {
          return new HomeworkItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKPAGEFRAGMENT: {
        if ("layout/homework_page_fragment_0".equals(tag)) {
          return new HomeworkPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTWORDCOMPITEM: {
        if ("layout/hot_word_comp_item_0".equals(tag)) {
          return new HotWordCompItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_word_comp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTWORDSEARCHFRAGMENT: {
        if ("layout/hot_word_search_fragment_0".equals(tag)) {
          return new HotWordSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_word_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEATTACHCOMP: {
        if ("layout/image_attach_comp_0".equals(tag)) {
          return new ImageAttachCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_attach_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEDIALOG: {
        if ("layout/invite_dialog_0".equals(tag)) {
          return new InviteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOFFDIALOG: {
        if ("layout/logoff_dialog_0".equals(tag)) {
          return new LogoffDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logoff_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGITEM: {
        if ("layout/msg_item_0".equals(tag)) {
          return new MsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGNOTICEDIALOG: {
        if ("layout/msg_notice_dialog_0".equals(tag)) {
          return new MsgNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSESSIONITEM: {
        if ("layout/msg_session_item_0".equals(tag)) {
          return new MsgSessionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_session_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULOPTIONCOMP: {
        if ("layout/mul_option_comp_0".equals(tag)) {
          return new MulOptionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mul_option_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFRAGMENT: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEM: {
        if ("layout/order_item_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONNOTICEDIALOG: {
        if ("layout/permission_notice_dialog_0".equals(tag)) {
          return new PermissionNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESOPTIONCOMP: {
        if ("layout/ques_option_comp_0".equals(tag)) {
          return new QuesOptionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ques_option_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESSTATECOMP: {
        if ("layout/ques_state_comp_0".equals(tag)) {
          return new QuesStateCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ques_state_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESSTATELISTFRAGMENT: {
        if ("layout/ques_state_list_fragment_0".equals(tag)) {
          return new QuesStateListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ques_state_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDCOMP: {
        if ("layout/recommend_comp_0".equals(tag)) {
          return new RecommendCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_comp is invalid. Received: " + tag);
      }
      // Number 100 is the top of this group because (100 - 1) / 50 is 1. Number 101 already
      // belongs to the next helper.
      case  LAYOUT_RECOMMENDCOMPITEM: {
        if ("layout/recommend_comp_item_0".equals(tag)) {
          return new RecommendCompItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_comp_item is invalid. Received: " + tag);
      }
    }
    // Null here means the number fell in this group's range by the division but had no case.
    // getDataBinder passes that null straight back to its caller.
    return null;
  }

  /**
   * Handles internal numbers from 101 upwards for getDataBinder, currently 101 to 129. The
   * per-case rule is the same as in the first helper: an exact tag match builds the binding, and
   * any other tag throws.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalLayoutId, Object tag) {
    // Cases are listed in numeric order. Each number has at most one case, so the order of the
    // cases does not change which one matches.
    switch(internalLayoutId) {
      // 101 is the first number for which (n - 1) / 50 reaches 2.
      case  LAYOUT_RECORDAUDIODIALOG: {
        if ("layout/record_audio_dialog_0".equals(tag)) {
          return new RecordAudioDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_audio_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCOURSECOMP: {
        if ("layout/search_course_comp_0".equals(tag)) {
          return new SearchCourseCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_course_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPAGEFRAGMENT: {
        if ("layout/search_page_fragment_0".equals(tag)) {
          return new SearchPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCOUPONDIALOG: {
        if ("layout/select_coupon_dialog_0".equals(tag)) {
          return new SelectCouponDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_coupon_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONCOMPITEM: {
        if ("layout/session_comp_item_0".equals(tag)) {
          return new SessionCompItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_comp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONMODULEFRAGMENT: {
        if ("layout/session_module_fragment_0".equals(tag)) {
          return new SessionModuleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_module_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONMODULEITEMCOMP: {
        if ("layout/session_module_item_comp_0".equals(tag)) {
          return new SessionModuleItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_module_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDIALOG: {
        if ("layout/share_dialog_0".equals(tag)) {
          return new ShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTCUTCOMPITEM: {
        if ("layout/short_cut_comp_item_0".equals(tag)) {
          return new ShortCutCompItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_cut_comp_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEOPTIONCOMP: {
        if ("layout/single_option_comp_0".equals(tag)) {
          return new SingleOptionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_option_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYCLASSESITEMVU: {
        if ("layout/study_classes_item_vu_0".equals(tag)) {
          return new StudyClassesItemVuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_classes_item_vu is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYCOURSEPAGEFRAGMENT: {
        if ("layout/study_course_page_fragment_0".equals(tag)) {
          return new StudyCoursePageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_course_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYFAVHISTORYCOMP: {
        if ("layout/study_fav_history_comp_0".equals(tag)) {
          return new StudyFavHistoryCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fav_history_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYFAVHISTORYCOMP2: {
        if ("layout/study_fav_history_comp2_0".equals(tag)) {
          return new StudyFavHistoryComp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fav_history_comp2 is invalid. Received: " + tag);
      }
      // study_fragment and study_fragment2 below are separate layouts with separate tags and
      // binding classes. Equality is exact, so neither tag is accepted by the other case.
      case  LAYOUT_STUDYFRAGMENT: {
        if ("layout/study_fragment_0".equals(tag)) {
          return new StudyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYFRAGMENT2: {
        if ("layout/study_fragment2_0".equals(tag)) {
          return new StudyFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYLOGINITEMVU: {
        if ("layout/study_login_item_vu_0".equals(tag)) {
          return new StudyLoginItemVuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_login_item_vu is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYRECORDPAGEFRAGMENT: {
        if ("layout/study_record_page_fragment_0".equals(tag)) {
          return new StudyRecordPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_record_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYSESSIONSITEMVU: {
        if ("layout/study_sessions_item_vu_0".equals(tag)) {
          return new StudySessionsItemVuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_sessions_item_vu is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYUSERINFOITEMVU: {
        if ("layout/study_user_info_item_vu_0".equals(tag)) {
          return new StudyUserInfoItemVuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_user_info_item_vu is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYITEM: {
        if ("layout/survey_item_0".equals(tag)) {
          return new SurveyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYSINGLEOPTIONCOMP: {
        if ("layout/survey_single_option_comp_0".equals(tag)) {
          return new SurveySingleOptionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_single_option_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEDIALOG: {
        if ("layout/update_dialog_0".equals(tag)) {
          return new UpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAFK: {
        if ("layout/view_afk_0".equals(tag)) {
          return new ViewAfkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_afk is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUIDE: {
        if ("layout/view_guide_0".equals(tag)) {
          return new ViewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPCOURSESCOMP: {
        if ("layout/vip_courses_comp_0".equals(tag)) {
          return new VipCoursesCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_courses_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPNOTICEDIALOG: {
        if ("layout/vip_notice_dialog_0".equals(tag)) {
          return new VipNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPPAYNOTICEDIALOG: {
        if ("layout/vip_pay_notice_dialog_0".equals(tag)) {
          return new VipPayNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_pay_notice_dialog is invalid. Received: " + tag);
      }
      // 129, the highest number in use. A new layout numbered from 130 to 150 would still be sent
      // to this method by the grouping step, while 151 would give an index of 3, which
      // getDataBinder does not handle.
      case  LAYOUT_VOUCHERITEM: {
        if ("layout/voucher_item_0".equals(tag)) {
          return new VoucherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_item is invalid. Received: " + tag);
      }
    }
    // Returned for any number that has no case above, including numbers from the lower groups if
    // they are passed here directly.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. It returns null for a null or empty
   * array. For a known resource id it requires a tag on the first view, and after that it also
   * returns null, because its switch has no cases. For the layouts in this table, the only outcome
   * other than null is the exception for a missing tag on views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException. Null and empty arrays are treated the same.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id gives 0 and goes straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with no tag on its first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every internal number passes through it and control continues
      // to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for a null or empty array, for an unknown id, and for a known id whose first view
    // has a tag.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout resource id through InnerLayoutIdLookup. Java
   * initializes that nested class the first time its sKeys field is read, so the 129-entry map is
   * built on the first call, not when this mapper class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, the same value returned for a tag that is
    // not in the map.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including the "layout/" prefix and the "_0" suffix.
    // "layout/home_fragment_0" finds R.layout.home_fragment, while "home_fragment" or
    // "layout/home_fragment" find nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null, so an unknown tag gives 0 instead of a
    // NullPointerException. Callers therefore read 0 as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name using InnerBrLookup, which is loaded on the first
   * call. Only indices 0 to 5 are present. Any other index, including a negative one, returns
   * null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is needed, since SparseArray accepts any int key. The caller receives null
    // for an unknown index and has to handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns other mappers whose layouts are not in this class's tables, so a caller that combines
   * mappers can resolve those layouts as well. Each call builds a new list and new mapper
   * instances; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. More adds would only make the list grow; they would
    // not fail.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the baseAdapters package of the androidx data binding library, written with
    // its full package name because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The full package name is needed here too. Written without it, DataBinderMapperImpl would
    // mean this class, and the list would contain another instance of this mapper instead of the
    // other package's one.
    result.add(new com.w.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table. As a static nested class it is initialized only when sKeys
   * is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Six is the initial capacity and matches the six puts below, whose keys run from 0 to 5
     * without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 holds "_all", and indices 1 to 5 hold the other names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "info");
      sKeys.put(4, "itemData");
      sKeys.put(5, "msg");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Like the other holder, it is
   * initialized the first time sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 129 rounds its table up to 256 buckets. With the default
     * load factor of 0.75 it resizes only after 192 entries, so the 129 puts below do not cause a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Each key is the same string that getDataBinder compares against the root view's tag for
      // that layout, so a tag accepted there maps back here to the same resource id. If the two
      // strings ever differed for a layout, getDataBinder and getLayoutId would disagree about it.
      sKeys.put("layout/activity_certificate_0", R.layout.activity_certificate);
      sKeys.put("layout/activity_class_desc_0", R.layout.activity_class_desc);
      sKeys.put("layout/activity_class_detail_0", R.layout.activity_class_detail);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_detail_bak_0", R.layout.activity_course_detail_bak);
      sKeys.put("layout/activity_course_detail_bak2_0", R.layout.activity_course_detail_bak2);
      sKeys.put("layout/activity_course_detail_bak3_0", R.layout.activity_course_detail_bak3);
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_exam_detail_0", R.layout.activity_exam_detail);
      sKeys.put("layout/activity_exam_result_0", R.layout.activity_exam_result);
      sKeys.put("layout/activity_exam_start_0", R.layout.activity_exam_start);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_homework_0", R.layout.activity_homework);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      // As in the other table, log_off is put before login. HashMap lookups do not depend on the
      // order of the puts, so this has no effect.
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mdy_phone_0", R.layout.activity_mdy_phone);
      sKeys.put("layout/activity_mdy_pwd_0", R.layout.activity_mdy_pwd);
      sKeys.put("layout/activity_msg_list_0", R.layout.activity_msg_list);
      sKeys.put("layout/activity_my_class_page_0", R.layout.activity_my_class_page);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_post_homework_0", R.layout.activity_post_homework);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_reg_0", R.layout.activity_reg);
      sKeys.put("layout/activity_scan_coupon_0", R.layout.activity_scan_coupon);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_session_desc_0", R.layout.activity_session_desc);
      sKeys.put("layout/activity_session_detail_0", R.layout.activity_session_detail);
      sKeys.put("layout/activity_session_page_0", R.layout.activity_session_page);
      sKeys.put("layout/activity_session_pay_0", R.layout.activity_session_pay);
      sKeys.put("layout/activity_set_userinfo_0", R.layout.activity_set_userinfo);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_study_record_0", R.layout.activity_study_record);
      sKeys.put("layout/activity_survey_0", R.layout.activity_survey);
      sKeys.put("layout/activity_use_protocol_0", R.layout.activity_use_protocol);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_vip_desc_0", R.layout.activity_vip_desc);
      sKeys.put("layout/activity_vip_desc_bak_0", R.layout.activity_vip_desc_bak);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/attach_file_item_0", R.layout.attach_file_item);
      sKeys.put("layout/cert_item_0", R.layout.cert_item);
      sKeys.put("layout/classes_item_vu_0", R.layout.classes_item_vu);
      sKeys.put("layout/contact_dialog_0", R.layout.contact_dialog);
      sKeys.put("layout/course_chaper_comp_0", R.layout.course_chaper_comp);
      sKeys.put("layout/course_comp_item_0", R.layout.course_comp_item);
      sKeys.put("layout/course_comp_item2_0", R.layout.course_comp_item2);
      sKeys.put("layout/course_content_comp_0", R.layout.course_content_comp);
      sKeys.put("layout/course_fragment_0", R.layout.course_fragment);
      sKeys.put("layout/course_hot_fragment_0", R.layout.course_hot_fragment);
      sKeys.put("layout/course_info_comp_0", R.layout.course_info_comp);
      sKeys.put("layout/course_list_fragment_0", R.layout.course_list_fragment);
      sKeys.put("layout/course_new_fragment_0", R.layout.course_new_fragment);
      sKeys.put("layout/course_page_fragment_0", R.layout.course_page_fragment);
      sKeys.put("layout/course_page_fragment2_0", R.layout.course_page_fragment2);
      sKeys.put("layout/course_resource_comp_0", R.layout.course_resource_comp);
      sKeys.put("layout/course_resource_item_comp_0", R.layout.course_resource_item_comp);
      sKeys.put("layout/course_second_type_fragment_0", R.layout.course_second_type_fragment);
      sKeys.put("layout/course_type_fragment_0", R.layout.course_type_fragment);
      sKeys.put("layout/course_type_item_0", R.layout.course_type_item);
      sKeys.put("layout/course_type_item2_0", R.layout.course_type_item2);
      sKeys.put("layout/course_type_tabview_0", R.layout.course_type_tabview);
      sKeys.put("layout/exam_index_item_0", R.layout.exam_index_item);
      sKeys.put("layout/exam_result_info_comp_0", R.layout.exam_result_info_comp);
      sKeys.put("layout/exam_result_ques_comp_0", R.layout.exam_result_ques_comp);
      sKeys.put("layout/first_privacy_dialog_0", R.layout.first_privacy_dialog);
      sKeys.put("layout/guide_comp_item_0", R.layout.guide_comp_item);
      sKeys.put("layout/home_course_comp_0", R.layout.home_course_comp);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_session_comp_0", R.layout.home_session_comp);
      sKeys.put("layout/home_shortcut_comp_0", R.layout.home_shortcut_comp);
      sKeys.put("layout/homework_addfile_item_0", R.layout.homework_addfile_item);
      sKeys.put("layout/homework_addfile_layout_0", R.layout.homework_addfile_layout);
      sKeys.put("layout/homework_audio_layout_0", R.layout.homework_audio_layout);
      sKeys.put("layout/homework_comment_item_0", R.layout.homework_comment_item);
      sKeys.put("layout/homework_info_layout_0", R.layout.homework_info_layout);
      sKeys.put("layout/homework_item_comp_0", R.layout.homework_item_comp);
      sKeys.put("layout/homework_page_fragment_0", R.layout.homework_page_fragment);
      sKeys.put("layout/hot_word_comp_item_0", R.layout.hot_word_comp_item);
      sKeys.put("layout/hot_word_search_fragment_0", R.layout.hot_word_search_fragment);
      sKeys.put("layout/image_attach_comp_0", R.layout.image_attach_comp);
      sKeys.put("layout/invite_dialog_0", R.layout.invite_dialog);
      sKeys.put("layout/logoff_dialog_0", R.layout.logoff_dialog);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/msg_item_0", R.layout.msg_item);
      sKeys.put("layout/msg_notice_dialog_0", R.layout.msg_notice_dialog);
      sKeys.put("layout/msg_session_item_0", R.layout.msg_session_item);
      sKeys.put("layout/mul_option_comp_0", R.layout.mul_option_comp);
      sKeys.put("layout/order_fragment_0", R.layout.order_fragment);
      sKeys.put("layout/order_item_0", R.layout.order_item);
      sKeys.put("layout/permission_notice_dialog_0", R.layout.permission_notice_dialog);
      sKeys.put("layout/ques_option_comp_0", R.layout.ques_option_comp);
      sKeys.put("layout/ques_state_comp_0", R.layout.ques_state_comp);
      sKeys.put("layout/ques_state_list_fragment_0", R.layout.ques_state_list_fragment);
      sKeys.put("layout/recommend_comp_0", R.layout.recommend_comp);
      sKeys.put("layout/recommend_comp_item_0", R.layout.recommend_comp_item);
      sKeys.put("layout/record_audio_dialog_0", R.layout.record_audio_dialog);
      sKeys.put("layout/search_course_comp_0", R.layout.search_course_comp);
      sKeys.put("layout/search_page_fragment_0", R.layout.search_page_fragment);
      sKeys.put("layout/select_coupon_dialog_0", R.layout.select_coupon_dialog);
      sKeys.put("layout/session_comp_item_0", R.layout.session_comp_item);
      sKeys.put("layout/session_module_fragment_0", R.layout.session_module_fragment);
      sKeys.put("layout/session_module_item_comp_0", R.layout.session_module_item_comp);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/short_cut_comp_item_0", R.layout.short_cut_comp_item);
      sKeys.put("layout/single_option_comp_0", R.layout.single_option_comp);
      sKeys.put("layout/study_classes_item_vu_0", R.layout.study_classes_item_vu);
      sKeys.put("layout/study_course_page_fragment_0", R.layout.study_course_page_fragment);
      sKeys.put("layout/study_fav_history_comp_0", R.layout.study_fav_history_comp);
      sKeys.put("layout/study_fav_history_comp2_0", R.layout.study_fav_history_comp2);
      sKeys.put("layout/study_fragment_0", R.layout.study_fragment);
      sKeys.put("layout/study_fragment2_0", R.layout.study_fragment2);
      sKeys.put("layout/study_login_item_vu_0", R.layout.study_login_item_vu);
      sKeys.put("layout/study_record_page_fragment_0", R.layout.study_record_page_fragment);
      sKeys.put("layout/study_sessions_item_vu_0", R.layout.study_sessions_item_vu);
      sKeys.put("layout/study_user_info_item_vu_0", R.layout.study_user_info_item_vu);
      sKeys.put("layout/survey_item_0", R.layout.survey_item);
      sKeys.put("layout/survey_single_option_comp_0", R.layout.survey_single_option_comp);
      sKeys.put("layout/update_dialog_0", R.layout.update_dialog);
      sKeys.put("layout/view_afk_0", R.layout.view_afk);
      sKeys.put("layout/view_guide_0", R.layout.view_guide);
      sKeys.put("layout/vip_courses_comp_0", R.layout.vip_courses_comp);
      sKeys.put("layout/vip_notice_dialog_0", R.layout.vip_notice_dialog);
      sKeys.put("layout/vip_pay_notice_dialog_0", R.layout.vip_pay_notice_dialog);
      // This is the 129th entry. The keys cover the same layouts as INTERNAL_LAYOUT_ID_LOOKUP,
      // with the tag string as the key and the resource id as the value.
      sKeys.put("layout/voucher_item_0", R.layout.voucher_item);
    }
  }
}
