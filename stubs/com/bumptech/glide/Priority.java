// Stand-in for Glide's Priority: the order in which pending loads start (kept, not used to schedule).
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
