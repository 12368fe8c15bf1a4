package com.pelnenix.common
