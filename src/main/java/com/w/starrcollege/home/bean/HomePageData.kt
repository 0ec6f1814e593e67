package com.w.starrcollege.home.bean

//主页接口数据
data class HomePageData(
    val courseData: List<CoursePageBean>,
    val recommendList: List<RecommendItemBean>,
    val sessionList: List<SessionItemBean>,
    val shortcuts: List<ShortCutBean>
)
