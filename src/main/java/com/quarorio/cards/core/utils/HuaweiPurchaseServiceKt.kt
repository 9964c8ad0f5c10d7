package com.quarorio.cards.core.utils
