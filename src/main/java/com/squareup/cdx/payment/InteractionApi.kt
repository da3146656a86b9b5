package com.squareup.cdx.payment

/** An event a reader interaction reports to its caller. */
interface InteractionEventApi

/** An action a caller sends into a reader interaction. */
interface InteractionActionApi
