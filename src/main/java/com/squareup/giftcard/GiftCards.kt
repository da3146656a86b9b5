package com.squareup.giftcard

/** The merchant's gift card support. */
interface GiftCards
