package com.calbetix.rukutv.domain.model

/** Where the connection to the current TV stands. */
enum class ConnectState { DEFAULT, CONNECTING, CONNECTED, ERROR }

/** Where the loading of a TV's app list stands. */
enum class ChannelState { LOADING, SUCCESS, ERROR }
