// Run by gmavenplus-plugin in generate-sources (bound: project, log).
// 1. every resolved AAR -> target/aars/<g>-<a>/{classes.jar,libs/*.jar,res/,assets/,AndroidManifest.xml};
//    the Maven artifact is re-pointed at classes.jar with a classpath-enabled "jar" handler, so the
//    Kotlin/Java compilers and Surefire all see it (libs/*.jar are added as extra artifacts).
// 2. Debian's aapt (Android 10, aapt1) compiles app + AAR resources against API 29 framework-res
//    into target/resources.ap_ and R.java; every AAR package gets an R that extends the app's R.
// 3. com/android/tools/test_config.properties tells Robolectric where the binary resources are.
// 4. stubs/: androidx/viewbinding compiled into target/stubs-viewbinding.jar on the classpath, the
//    other stand-ins copied to target/generated-sources/stubs (a compile source root), and the
//    stand-in API server stubs/server added as a test source root.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def frameworkRes = project.properties['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
if (!new File(frameworkRes).file) throw new IllegalStateException("missing $frameworkRes: apt-get install -y aapt android-framework-res")
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

// --- aapt1 compatibility rewrites for resources written for aapt2 / newer SDKs -------------------
def known = ['aapt', 'd', 'resources', frameworkRes].execute().text
    .findAll(/spec resource 0x\w+ android:attr\/(\w+)/) { m, n -> n } as Set   // public android:attrs in API 29
def unknownAttrs = new TreeSet<String>()
def fixRes = { String path, String xml, Map macros ->
  xml = xml.replaceAll(/@macro\/([\w.]+)/) { m, n -> macros[n] ?: m }           // <macro> is aapt2-only: inline
  if (path ==~ /.*\/values[^\/]*\/[^\/]*/) {
    xml.replaceAll(/<macro\s+name="[^"]+"\s*>[^<]*<\/macro>/, '')
       .replaceAll(/<id(\s+name="[^"]*")\s*(\/>|>\s*<\/id>)/, '<item type="id"$1/>') // aapt1 knows only <item type="id">
       .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
       .replaceAll(/<attr\b[^>]*name="android:(\w+)"[^>]*?(\/>|>[^<]*<\/attr>)/) { List m ->
          if (m[1] in known) return m[0].replaceAll(/\s+format="[^"]*"/, '')      // format= here means "redefine"
          unknownAttrs << m[1]; "<attr name=\"android_${m[1]}\"/>" }              // e.g. android:lStar (API 31):
                                                                                   // keeps R.styleable.X_android_lStar
       .replaceAll(/<item\s+name="android:(\w+)"[^>]*>[^<]*<\/item>/) { List m -> m[1] in known ? m[0] : '' }
  } else {
    xml.replace('"@id/', '"@+id/')                                                // aapt1: no forward @id refs
       .replaceAll(/\s+android:(\w+)="[^"]*"/) { List m -> m[1] in known ? m[0] : '' }
  }
}
// res/*-v30 and newer exist to use framework attrs/resources that API 29's framework-res lacks: drop them
def tooNew = { String name -> def m = name =~ /^res\/[^\/]+-v(\d+)\//; m.find() && (m.group(1) as int) > 29 }
def manifestPackage = { File f -> (f.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } }

// --- 1. AARs ----------------------------------------------------------------------------------------
def aarRoot = new File(target, 'aars'); aarRoot.deleteDir()
def resDirs = [], assetDirs = []
def packages = new LinkedHashSet<String>()
def all = new LinkedHashSet(project.artifacts)
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
  new ZipFile(a.file).withCloseable { zip ->
    zip.entries().findAll { !it.directory && (it.name in ['classes.jar', 'AndroidManifest.xml'] ||
        (it.name.startsWith('res/') && !tooNew(it.name)) || it.name.startsWith('assets/') || it.name ==~ /libs\/[^\/]+\.jar/) }.each { e ->
      def f = new File(dir, e.name); f.parentFile.mkdirs()
      zip.getInputStream(e).withCloseable { f.bytes = it.bytes }
    }
  }
  def xmls = []
  new File(dir, 'res').with { if (it.directory) it.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it } }
  def macros = [:]
  xmls.each { it.getText('UTF-8').findAll(/<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/) { m, n, v -> macros[n] = v.trim() } }
  5.times { macros.each { k, v -> macros[k] = v.replaceAll(/@macro\/([\w.]+)/) { m, n -> macros[n] ?: m } } }
  xmls.each { it.setText(fixRes(it.path, it.getText('UTF-8'), macros), 'UTF-8') }

  def classes = new File(dir, 'classes.jar')
  if (!classes.file) { classes.parentFile.mkdirs(); new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close() }
  a.file = classes
  a.artifactHandler = jarHandler
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
    def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
    x.file = j
    all << x
  }
  if (new File(dir, 'res').directory) resDirs << new File(dir, 'res')
  if (new File(dir, 'assets').directory) assetDirs << new File(dir, 'assets')
  def p = new File(dir, 'AndroidManifest.xml').with { it.file ? manifestPackage(it) : null }
  if (p) packages << p
}
// stubs/: the stand-ins, compiled with the app (the API server with the tests).
// androidx.viewbinding is named by library binaries (viewbindingpropertydelegate), and kotlinc does
// not match those names to a source class: that part is compiled first into a jar on the
// classpath, the rest is added as a source root (a copy, so the viewbinding sources are not
// compiled twice).
def stubs = new File(project.basedir, 'stubs')
def vbSrc = new File(stubs, 'androidx/viewbinding')
def stubClasses = new File(target, 'stub-classes'); stubClasses.deleteDir(); stubClasses.mkdirs()
def args = ['-d', stubClasses.path, '-cp', all*.file*.path.join(File.pathSeparator), '--release', '17'] + vbSrc.listFiles().findAll { it.name.endsWith('.java') }*.path
if (javax.tools.ToolProvider.systemJavaCompiler.run(null, null, null, args as String[]) != 0) throw new IllegalStateException('stubs/androidx/viewbinding does not compile')
def vbJar = new File(target, 'stubs-viewbinding.jar')
new java.util.jar.JarOutputStream(new FileOutputStream(vbJar)).withCloseable { z ->
  stubClasses.eachFileRecurse { f -> if (f.file) { z.putNextEntry(new java.util.zip.ZipEntry(stubClasses.toPath().relativize(f.toPath()).toString())); z.write(f.bytes); z.closeEntry() } }
}
def vb = new DefaultArtifact('androidx.viewbinding', 'viewbinding-stand-in', '1', 'compile', 'jar', null, jarHandler)
vb.file = vbJar
all << vb
def stubSources = new File(target, 'generated-sources/stubs'); stubSources.deleteDir()
def server = new File(stubs, 'server')
stubs.eachFileRecurse { f ->
  if (f.file && f.name ==~ /.*\.(kt|java)/ && !f.path.startsWith(vbSrc.path) && !f.path.startsWith(server.path)) {
    def copy = new File(stubSources, stubs.toPath().relativize(f.toPath()).toString()); copy.parentFile.mkdirs(); copy.bytes = f.bytes
  }
}
project.addCompileSourceRoot(stubSources.path)
project.addTestCompileSourceRoot(server.path)
project.resolvedArtifacts = all
if (unknownAttrs) {   // define the renamed too-new android:attrs once, as plain app attrs
  def f = new File(aarRoot, '_compat/res/values/values.xml'); f.parentFile.mkdirs()
  f.text = '<resources>\n' + unknownAttrs.collect { "  <attr name=\"android_${it}\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n" }.join() + '</resources>\n'
  resDirs << f.parentFile.parentFile
}

// --- 2. aapt -> resources.ap_ + R.java -----------------------------------------------------------------
def src = new File(project.basedir, 'src/main')
def manifest = new File(src, 'AndroidManifest.xml')
def appPackage = project.properties['android.r.package'] ?: manifestPackage(manifest)   // R's package (aapt --custom-package)
packages.remove(appPackage)
def rDir = new File(target, 'generated-sources/r'); rDir.deleteDir(); rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--custom-package', appPackage, '-M', manifest.path]
([new File(src, 'res')] + resDirs).findAll { it.directory }.each { cmd += ['-S', it.path] }   // first -S wins
([new File(src, 'assets')] + assetDirs).findAll { it.directory }.each { cmd += ['-A', it.path] }
cmd += ['-I', frameworkRes, '-J', rDir.path, '-F', apk.path]
log.info("aapt: app + ${resDirs.size()} AAR res dirs, R for ${packages.size()} library packages")
def proc = cmd.execute()
def out = new StringBuffer(); proc.consumeProcessOutput(out, out)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out)
// aapt --extra-packages would write a full ~2.5 MB copy of R.java per library package. Instead: make the
// app R's nested classes non-final and give each library package an R whose nested classes extend them
// (javac/kotlinc and the JVM's getstatic resolve inherited static fields).
def appR = new File(rDir, appPackage.replace('.', '/') + '/R.java')
def types = appR.getText('UTF-8').findAll(/public static final class (\w+)/) { m, t -> t }
appR.setText(appR.getText('UTF-8').replaceAll(/public static final class (\w+)/, 'public static class $1'), 'UTF-8')
packages.each { p ->
  def f = new File(rDir, p.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
  f.text = "package ${p};\n\npublic final class R {\n" +
      types.collect { "  public static final class ${it} extends ${appPackage}.R.${it} {}\n" }.join() + '}\n'
}
project.addCompileSourceRoot(rDir.path)

// --- 3. Robolectric: binary resources (keys read by Robolectric 4.18's DefaultManifestFactory) -----------
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${manifest.path}\nandroid_custom_package=${appPackage}\n"
