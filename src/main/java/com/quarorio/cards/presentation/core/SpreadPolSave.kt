package com.quarorio.cards.presentation.core
