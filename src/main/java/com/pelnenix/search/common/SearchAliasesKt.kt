package com.pelnenix.search.common
