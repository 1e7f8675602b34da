#!/usr/bin/perl
# gen-public-xml.pl R.java RES_DIR... > public.xml
# Pins each resource of the committed R.java that the res dirs define to its committed id (aapt1 <public>);
# the pinned R fields go to the file named by $PINNED as "class.field=id" lines, for the check after aapt.
# R field names lose '.', so the real resource name is looked up in the res dirs
# (e.g. R.style.Theme_Trackandroid -> <style name="Theme.Trackandroid">).
use strict; use warnings;
my ($rjava, @resdirs) = @ARGV;
my %real;   # "type/mangled" -> real name
sub add { my ($t, $n) = @_; (my $m = $n) =~ s/[.:-]/_/g; $real{"$t/$m"} //= $n; }
for my $dir (@resdirs) {
  for my $sub (glob("$dir/*")) {
    next unless -d $sub;
    (my $base = $sub) =~ s{.*/}{}; (my $type = $base) =~ s/-.*//;
    for my $f (glob("$sub/*")) {
      open(my $fh, '<', $f) or next; local $/; my $x = <$fh> // ''; close $fh;
      if ($f =~ /\.xml$/) { add('id', $1) while $x =~ /\@\+id\/([\w.]+)/g; }
      if ($type eq 'values') {
        $x =~ s/<!--.*?-->//gs;
        while ($x =~ /<(\w[\w-]*)\b([^>]*?)\bname="([^"]+)"([^>]*)>/g) {
          my ($tag, $a1, $name, $a2) = ($1, $2, $3, $4);
          my $t = $tag;
          if ($tag eq 'item') { next unless "$a1$a2" =~ /\btype="([^"]+)"/; $t = $1; }
          $t = 'array' if $tag =~ /^(string|integer)-array$/;
          next if $t eq 'declare-styleable' || $t eq 'public' || $name =~ /^android:/;
          add($t, $name);
        }
      } else {
        (my $n = $f) =~ s{.*/}{}; $n =~ s/\..*$//; add($type, $n);
      }
    }
  }
}
open(my $in, '<', $rjava) or die "$rjava: $!";
my ($cls, $n, @miss) = ('', 0);
open(my $pin, '>', $ENV{PINNED} // '/dev/null') or die "PINNED: $!";
print qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n};
while (<$in>) {
  $cls = $1 if /\bclass\s+(\w+)\s*\{/;
  next if $cls eq 'styleable' || $cls eq 'R';
  next unless /\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/;
  my ($field, $v) = ($1, $2); $v = hex($v) if $v =~ /^0x/i;
  my $name = $real{"$cls/$field"};
  if ($cls eq 'id') {        # aapt1 checks <public> before layouts' @+id are seen: declare every id here
    $name //= $field; print qq{    <item type="id" name="$name" />\n};
  }
  if (!defined $name) { push @miss, "$cls/$field"; next; }
  printf qq{    <public type="%s" name="%s" id="0x%08x" />\n}, $cls, $name, $v; $n++;
  print $pin "$cls.$field=$v\n";
}
print "</resources>\n";
printf STDERR "gen-public-xml: pinned %d ids, %d R.java fields have no resource\n", $n, scalar @miss;
