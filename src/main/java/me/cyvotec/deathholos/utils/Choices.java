/*
 * A fixed set of three option constants: PRIORITY, SELECTOR and RANDOM.
 */
package me.cyvotec.deathholos.utils;

public enum Choices {
    PRIORITY, SELECTOR, RANDOM
}
