/*
 * Holds the course, status and reporting-key data for one content unit. Its type and status fields
 * take the companion's string constants.
 */
package com.w.starrcollege.course.bean

data class ChapterInfo(
    val  chapterId: Int, //课程内容单元id
    val  courseId: Int, //课程id
    val type: String, //课程内容单元类型 COURSE-课程, CLASS-班级, SESSION-课时
    val objectId: Int, //内容id
    val chapterStatus: String, //播放状态
    val chapterTotalDuration: Int, //课程内容单元总时长,单位秒
    val courseStatus: String, //课程完成状态
    val submitKey: String, //上报key
    val requestKey: String

) {
    /**
     * COMPLETED and INCOMPLETE have the same values as the ones in Chapter's companion.
     */
    companion object{
        const val COURSE = "COURSE"

        const val CLASS = "CLASS"

        const val SESSION = "SESSION"

        const val COMPLETED = "COMPLETED"

        const val INCOMPLETE = "INCOMPLETE"

    }
}
