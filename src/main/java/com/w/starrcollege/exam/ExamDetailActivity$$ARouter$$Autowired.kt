/*
 * Copies the launch extras from an ExamDetailActivity's Intent into its fields when ARouter
 * injects it. Each read uses the field's current value as the default, so a missing extra leaves
 * that field unchanged. For example, with no "quizId" extra, quizId keeps whatever value it held
 * before inject.
 */
package com.w.starrcollege.exam

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExamDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(rawTarget: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: ExamDetailActivity = rawTarget as ExamDetailActivity
        val intent = target.getIntent()
        target.quizId = intent.getIntExtra("quizId", target.quizId)
        target.courseId = intent.getIntExtra("courseId", target.courseId)
        target.chapterId = intent.getIntExtra("chapterId", target.chapterId)
        // getExtras() is null when the Intent carries no extras, so the safe call yields null and
        // the elvis keeps the current type.
        target.type = intent.getExtras()?.getString("type", target.type) ?: target.type
        target.objectId = intent.getIntExtra("objectId", target.objectId)
        target.isStartCacheExam = intent.getBooleanExtra("isStartCacheExam", target.isStartCacheExam)
    }
}
