# Writes an R class for each AAR package (pkg=...) from its R.txt: one unique id per type and name, shared by all packages.
function finish() {
  if (cls != "") print "  }" > f
  if (f != "") { print "}" > f; close(f) }
  cls = ""; f = ""
}
FNR == 1 {
  finish(); dir = out "/" pkg; gsub(/\./, "/", dir); system("mkdir -p " dir); f = dir "/R.java"
  print "package " pkg ";\npublic final class R {" > f
}
{
  type = $2; name = $3
  if (type != cls) { if (cls != "") print "  }" > f; print "  public static final class " type " {" > f; cls = type }
  if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); print "    public static int[] " name " = " v ";" > f }
  else if (type == "styleable") print "    public static int " name " = " $4 ";" > f
  else { k = type " " name; if (!(k in ids)) ids[k] = sprintf("0x%08x", 2113929216 + (++n)); print "    public static int " name " = " ids[k] ";" > f }
}
END { finish() }
