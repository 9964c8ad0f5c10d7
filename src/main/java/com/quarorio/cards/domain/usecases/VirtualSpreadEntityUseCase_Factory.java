package com.quarorio.cards.domain.usecases;

import n0.c;

public final class VirtualSpreadEntityUseCase_Factory implements c {

    @Override
    public final Object get() {
        throw null;
    }
}
