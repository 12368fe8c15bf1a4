package com.pelnenix.rio.validation
