package com.squareup.sdk.mobilepayments.payment

/** How the card or tender reached the payment. */
enum class InputMethod { CHIP, CONTACTLESS, SWIPE, CARD_MANUAL, EBT_SECURE_TOUCH, CASH, EXTERNAL, CARD_ON_FILE, HOUSE_ACCOUNT, STORED_VALUE }
