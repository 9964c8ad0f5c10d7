/*
 * Grades a test run into one of three result kinds, each pairing the counts and a pass flag with a
 * string resource id and a drawable resource id for display. Callers build results through create
 * in the Factory companion, which picks the kind from the share of correct answers. The shared
 * counts live in BaseTestResult, and each subclass only fixes the grade, text and icon.
 */
package com.quarorio.cards.domain.entities

import com.quarorio.cards.R
import kotlin.math.ceil

interface TestResult {
    fun isPassed(): Boolean
    fun isPassingGrade(): Boolean
    fun getTotalCount(): Int
    fun getCorrectCount(): Int
    fun description(): Int
    fun getIconResId(): Int

    abstract class Factory {
        companion object {
            // All answers correct -> Excellent, at least half -> Fine, otherwise Bad (never passed)
            @JvmStatic
            fun create(
                correctCount: Int,
                questionCount: Int,
                isPassed: Boolean
            ) : BaseTestResult = when {
                // This branch is checked first, so a test with zero questions and zero correct
                // answers also lands here.
                correctCount == questionCount -> Excellent(
                    correctCount,
                    questionCount,
                    isPassed
                )
                // The half threshold rounds up: with 5 questions ceil(2.5) is 3, so 3 correct
                // gives Fine and 2 gives Bad; with 4 questions, 2 correct is enough.
                correctCount >= ceil(questionCount.toDouble() / 2) -> Fine(
                    correctCount, questionCount, isPassed
                )
                else -> Bad(
                    correctCount, questionCount, false
                )
            }
        }
    }

    abstract class BaseTestResult(
        private val correctCount: Int,
        private val totalCount: Int,
        private val passed: Boolean
    ) : TestResult {
        /**
         * Returns the flag given at construction, which for Excellent and Fine can be false even
         * though isPassingGrade is true.
         */
        override fun isPassed(): Boolean = passed
        override fun getTotalCount(): Int = totalCount
        override fun getCorrectCount(): Int = correctCount
    }

    class Excellent(
        correctCount: Int,
        totalCount: Int,
        passed: Boolean
    ) : BaseTestResult(
        correctCount, totalCount, passed
    ) {
        override fun isPassingGrade(): Boolean = true
        override fun description(): Int = R.string.test_result_excellent
        override fun getIconResId(): Int = R.drawable.ic_result_success_background
    }

    class Fine(
        correctCount: Int,
        totalCount: Int,
        passed: Boolean
    ) : BaseTestResult(
        correctCount, totalCount, passed
    ) {
        override fun isPassingGrade(): Boolean = true
        override fun description(): Int = R.string.test_result_success_pass
        override fun getIconResId(): Int = R.drawable.ic_refresh_step
    }

    class Bad(
        correctCount: Int,
        totalCount: Int,
        passed: Boolean
    ) : BaseTestResult(
        correctCount, totalCount, passed
    ) {
        override fun isPassingGrade(): Boolean = false
        override fun description(): Int = R.string.test_result_negative
        override fun getIconResId(): Int = R.drawable.ic_result_error_background
    }

    class BaseFactory : Factory()
}
