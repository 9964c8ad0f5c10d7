/*
 * Supplies Dagger a QuestionParser.Base, creating a new parser on every get() call rather than
 * sharing one; the module serves only for its null check.
 */
package com.quarorio.cards.di.modules;

import com.quarorio.cards.data.providers.QuestionParser;

import dagger.internal.Factory;

public final class EducationModule_ProvideQuestionParserFactory implements Factory {
    public final EducationModule module;

    public EducationModule_ProvideQuestionParserFactory(EducationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // throws if the module is null
        module.getClass();
        return new QuestionParser.Base();
    }
}
