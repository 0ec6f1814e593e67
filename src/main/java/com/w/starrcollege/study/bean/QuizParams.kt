/*
 * Request body for loadQuiz, naming the quiz to fetch by its id.
 */
package com.w.starrcollege.study.bean

data class QuizParams(
    val quizId: String
)
