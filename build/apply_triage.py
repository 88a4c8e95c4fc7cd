#!/usr/bin/env python3
"""Developer tool: apply the last triage result (target/triage/in.txt) with `git mv`, without
compiling again: the files listed go to src/main/java, every other first-commit source file
under src/main/java goes to src/pending/java. `build/triage.py --apply` calls it too."""
import os, subprocess
ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))


def apply():
    # in.txt names each file where it stood when triage ran; compare by the path below the root
    ins = {l.strip().split("/java/", 1)[1] for l in open(os.path.join(ROOT, "target/triage/in.txt")) if l.strip()}
    moves = []
    for r, to in (("src/main/java", "src/pending/java"), ("src/pending/java", "src/main/java")):
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            for f in fs:
                p = os.path.relpath(os.path.join(d, f), ROOT)
                if not p.endswith((".java", ".kt")):
                    continue
                if (p[len(r) + 1:] in ins) == (r == "src/pending/java"):
                    moves.append((p, to + p[len(r):]))
    for a, b in moves:
        os.makedirs(os.path.join(ROOT, os.path.dirname(b)), exist_ok=True)
        subprocess.run(["git", "mv", a, b], cwd=ROOT, check=True)
    print(f"moved {len(moves)} files")


if __name__ == "__main__":
    apply()
