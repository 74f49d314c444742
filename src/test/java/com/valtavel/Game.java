/*
 * Runs the launcher in-process on the given commands, fed to standard input one per line, and
 * returns everything it printed; standard output is put back even when the launch throws.
 */
package com.valtavel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.launch.Knot;

class Game {
    static String play(String... commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes()));
        System.setOut(new PrintStream(out, true));
        try {
            Knot.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }
}
